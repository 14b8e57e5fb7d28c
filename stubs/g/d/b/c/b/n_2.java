// Stand-in for Google Mobile Ads LoadAdError (obfuscated name).
package g.d.b.c.b;

public class n_2 extends a {
    public n_2(String message) { super(message); }
}
