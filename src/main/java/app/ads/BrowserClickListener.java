/*
 * Click listener that opens the alternated promo URL through PromoAds.openInChromeTabQuiet,
 * ignoring which view was tapped.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class BrowserClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTabQuiet(context);
    }

    public BrowserClickListener(Context context) {
        this.context = context;
    }
}
