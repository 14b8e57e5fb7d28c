/*
 * Click listener that opens the promo link through PromoAds.openInChromeTab, using the Context
 * given at construction.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class PromoLinkClickListener implements View.OnClickListener {
    public final Context context;

    public PromoLinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTab(this.context);
    }
}
