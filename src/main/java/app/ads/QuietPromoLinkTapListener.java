/*
 * A click listener that opens the promo link through PromoAds.openInChromeTabQuiet with the
 * context given at construction; the clicked view is ignored.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class QuietPromoLinkTapListener implements View.OnClickListener {
    public final Context context;

    public QuietPromoLinkTapListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTabQuiet(this.context);
    }
}
