package app.ads;

import android.content.Context;
import android.view.View;

/**
 * Performs the same action as ConnectVpnClickListener: it opens the promo link with the stored
 * context.
 */
public final class StartVpnClickListener implements View.OnClickListener {
    public final Context context;

    public StartVpnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTab(this.context);
    }
}
