// Stand-in for AnyThink NativeAd: renders through the app's renderer into the ad view.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeAd {
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext());
        renderer.renderAdView(view, this);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, ViewGroup.LayoutParams params) {}
}
