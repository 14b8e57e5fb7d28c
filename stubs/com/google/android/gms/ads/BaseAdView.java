// Stand-in for Google Mobile Ads BaseAdView: an empty view whose loads answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * loadAd always posts "No fill"; the ad unit id and size are ignored, and no error is raised if
 * they are unset.
 */
public abstract class BaseAdView extends FrameLayout {
    private AdListener listener;

    public BaseAdView(Context context) { super(context); }
    public BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(AdSize size) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No fill"));
        });
    }
}
