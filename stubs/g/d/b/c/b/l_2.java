// Stand-in for Google Mobile Ads BaseAdView (obfuscated name): an empty view whose loads answer "no fill".
package g.d.b.c.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class l_2 extends FrameLayout {
    private d_2 listener;

    public l_2(Context context) { super(context); }
    public l_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(h_2 size) {}
    public void setAdListener(d_2 listener) { this.listener = listener; }

    public void c(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new n_2("No fill"));
        });
    }
}
