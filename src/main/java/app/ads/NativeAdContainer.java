/*
 * Serves as the AnyThink native ad renderer. createView inflates the promo native layout, and
 * renderAdView records which parts of that view take clicks. Callers read those views through
 * getClickViews after rendering.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.jaltemex.android.maxvpnapp.R;

/**
 * Renders an AnyThink native ad into the promo native layout and keeps the views that take clicks.
 */
public class NativeAdContainer implements ATNativeAdRenderer {
    private final Activity activity;
    private final List<View> clickViews = new ArrayList<>();

    public NativeAdContainer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(activity).inflate(R.layout.layout_qrknative, null);
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        // The list is cleared on each render, so it holds only the latest view: the root, plus its
        // call-to-action when the layout has one.
        clickViews.clear();
        clickViews.add(view);
        View callToAction = view.findViewById(R.id.ad_call_to_action);
        if (callToAction != null) {
            clickViews.add(callToAction);
        }
    }

    public List<View> getClickViews() {
        return clickViews;
    }
}
