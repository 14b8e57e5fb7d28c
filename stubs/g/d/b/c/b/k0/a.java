// Stand-in for Google Mobile Ads InterstitialAd (obfuscated name): every load answers "no fill".
package g.d.b.c.b.k0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.d.b.c.b.g_2;
import g.d.b.c.b.m_2;
import g.d.b.c.b.n_2;

public abstract class a {
    public static void e(Context context, String adUnitId, g_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new n_2("No fill")));
    }

    public abstract void f(m_2 callback);
    public abstract void i(Activity activity);
}
