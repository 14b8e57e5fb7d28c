/*
 * Click listener that calls PromoAds.openInChromeTabQuiet with the Context given at construction
 * each time its view is tapped.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class QuietPromoLinkClickListener implements View.OnClickListener {
    public final Context context;

    public QuietPromoLinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTabQuiet(this.context);
    }
}
