// Stand-in for Google Mobile Ads AdError (obfuscated name).
package g.d.b.c.b;

public class a {
    private final String message;

    public a(String message) { this.message = message; }

    public String d() { return message; }
}
