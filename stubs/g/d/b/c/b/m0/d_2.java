// Stand-in for Google Mobile Ads NativeAdOptions (obfuscated name).
package g.d.b.c.b.m0;

public class d_2 {
    public static class b {
        public b g(g.d.b.c.b.b0 videoOptions) { return this; }
        public d_2 a() { return new d_2(); }
    }
}
