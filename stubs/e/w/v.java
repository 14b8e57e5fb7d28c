// Stand-in for AndroidX Lifecycle MethodCallsLogger (obfuscated names): approves each method name once per dispatch.
package e.w;

import java.util.HashSet;
import java.util.Set;

public class v {

    private final Set<String> called = new HashSet<>();

    public boolean a(String name, int type) {
        return called.add(name);
    }
}
