// Stand-in for AndroidX annotation @Nullable under a renamed package.
package compat.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Nullable {
}
