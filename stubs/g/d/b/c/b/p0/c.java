// Stand-in for Google Mobile Ads RewardedAd (obfuscated name): every load answers "no fill".
package g.d.b.c.b.p0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.d.b.c.b.g_2;
import g.d.b.c.b.m_2;
import g.d.b.c.b.n_2;
import g.d.b.c.b.w;

public abstract class c {
    public static void h(Context context, String adUnitId, g_2 request, d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new n_2("No fill")));
    }

    public abstract void j(m_2 callback);
    public abstract void o(Activity activity, w onReward);
}
