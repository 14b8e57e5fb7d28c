// Stand-in for JetBrains annotation @NotNull (obfuscated name).
package n.e.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
public @interface d_2 {
}
