// Stand-in for AndroidX Lifecycle GeneratedAdapter (obfuscated names): a(...) is callMethods.
package e.w;

public interface i_2 {
    void a(p_2 owner, l_2.b event, boolean onAny, v logger);
}
