// Stand-in for Google Mobile Ads RequestConfiguration (obfuscated name).
package g.d.b.c.b;

import java.util.List;

public class y {
    public static class a {
        public a e(List<String> testDeviceIds) { return this; }
        public y a() { return new y(); }
    }
}
