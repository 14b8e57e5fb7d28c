/*
 * Click listener that opens the alternated promo URL through PromoAds.openInChromeTab, which
 * advances the shared clickCount on every tap.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class OpenChromeClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTab(context);
    }

    public OpenChromeClickListener(Context context) {
        this.context = context;
    }
}
