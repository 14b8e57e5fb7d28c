// Stand-in for AnyThink's native ad renderer: creates the ad's view and fills it in.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context);
    void renderAdView(View view, NativeAd ad);
}
