package app.ads;

import android.content.Context;
import android.view.View;

/**
 * Performs the same action as PromoLinkClickListener: it opens the promo link with the stored
 * context.
 */
public final class PromoLinkTapListener implements View.OnClickListener {
    public final Context context;

    public PromoLinkTapListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTab(this.context);
    }
}
