package app.speedtest;

import android.view.View;

import org.jaltemex.android.maxvpnapp.speedtest.SpeedTestActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SpeedTestActivity activity;

    public final void onClick(View it) {
        activity.onBackPressed();
    }

    public BackClickListener(SpeedTestActivity activity) {

        this.activity = activity;
    }
}
