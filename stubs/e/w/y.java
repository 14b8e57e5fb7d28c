// Stand-in for AndroidX Lifecycle @OnLifecycleEvent (obfuscated name).
package e.w;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface y {
    l_2.b value();
}
