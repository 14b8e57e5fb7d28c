// Stand-in for AndroidX annotation @Nullable (obfuscated name).
package e.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface o0 {
}
