// Stand-in for Google Mobile Ads AdSize (obfuscated name).
package g.d.b.c.b;

import android.content.Context;

public class h_2 {
    public static h_2 a(Context context, int width) { return new h_2(); }
}
