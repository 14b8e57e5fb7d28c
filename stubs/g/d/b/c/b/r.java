// Stand-in for Google Mobile Ads MobileAds (obfuscated name): initialisation does nothing.
package g.d.b.c.b;

import android.content.Context;

public class r {
    public static void e(Context context) {}
    public static void m(y configuration) {}
}
