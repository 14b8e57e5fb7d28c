// Stand-in for Google Mobile Ads VideoOptions (obfuscated name).
package g.d.b.c.b;

public class b0 {
    public static class a {
        public a d(boolean startMuted) { return this; }
        public b0 a() { return new b0(); }
    }
}
