package app.ads;

import android.content.Context;
import android.view.View;

public final class StopVpnClickListener implements View.OnClickListener {
    public final Context context;

    public StopVpnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PromoAds.openInChromeTabQuiet(this.context);
    }
}
