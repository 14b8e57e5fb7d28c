// Stand-in for Google Mobile Ads AdLoader (obfuscated name): every load answers "no fill".
package g.d.b.c.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.d.b.c.b.m0.b;

public class f_2 {
    private final d_2 listener;

    f_2(d_2 listener) { this.listener = listener; }

    public void b(g_2 request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new n_2("No fill")));
        }
    }

    public static class a {
        private d_2 listener;

        public a(Context context, String adUnitId) {}
        public a e(b.OnNativeAdLoadedListener onLoaded) { return this; }
        public a g(d_2 listener) { this.listener = listener; return this; }
        public a j(g.d.b.c.b.m0.d_2 options) { return this; }
        public f_2 a() { return new f_2(listener); }
    }
}
