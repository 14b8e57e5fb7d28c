/*
 * Click listener that turns a tap on its view into a back press on the held Activity_FilterApps,
 * so the screen acts as if the system back key were pressed.
 */
package app.ads;

import android.view.View;

import org.jaltemex.android.maxvpnapp.Activity_FilterApps;

public final class FilterAppsBackListener implements View.OnClickListener {
    public final Activity_FilterApps activity;

    public FilterAppsBackListener(Activity_FilterApps activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
