/*
 * Click listener that forwards any tap on its view to onConnectButtonClick of the held
 * VpnMainActivity.
 */
package app.ads;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final VpnMainActivity host;

    @Override
    public final void onClick(View view) {
        this.host.onConnectButtonClick();
    }

    public HostClickListener(VpnMainActivity host) {
        this.host = host;
    }
}
