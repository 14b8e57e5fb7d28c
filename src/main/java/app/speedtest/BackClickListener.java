/*
 * Click listener that hands any click on its view to the stored activity's back-press handling.
 */
package app.speedtest;

import android.view.View;

import android.app.Activity;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(Activity activity) {

        this.activity = activity;
    }
}
