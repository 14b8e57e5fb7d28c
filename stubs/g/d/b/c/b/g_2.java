// Stand-in for Google Mobile Ads AdRequest (obfuscated name).
package g.d.b.c.b;

public class g_2 {
    public static class a {
        public g_2 e() { return new g_2(); }
    }
}
