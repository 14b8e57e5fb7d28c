/*
 * Tap listener with the same behaviour as OpenChromeClickListener: each tap calls
 * PromoAds.openInChromeTab with the stored context.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class OpenChromeTapListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTab(context);
    }

    public OpenChromeTapListener(Context context) {
        this.context = context;
    }
}
