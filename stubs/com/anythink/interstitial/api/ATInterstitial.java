// Stand-in for AnyThink ATInterstitial: load answers "no fill", so show has nothing to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * load always fails with "No fill" and show does nothing, unlike the real SDK.
 */
public class ATInterstitial {
    private ATInterstitialExListener listener;
    public final String placementId;

    public ATInterstitial(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATInterstitialExListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError("No fill"));
        });
    }

    public void show(Activity activity) {}
}
