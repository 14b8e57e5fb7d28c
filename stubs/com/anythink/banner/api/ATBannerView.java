// Stand-in for AnyThink ATBannerView: an empty view whose loads answer "no fill".
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

/**
 * loadAd only posts a "No fill" failure, whereas the real banner view requests an ad.
 */
public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) { super(context); }
    public ATBannerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlacementId(String placementId) {}
    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailed(new AdError("No fill"));
        });
    }
}
