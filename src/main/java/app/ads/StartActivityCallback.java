/*
 * Continue callback that starts the stored Intent from Activity_First and then finishes that
 * activity, so the new screen replaces it and back does not return to it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import org.jaltemex.android.maxvpnapp.Activity_First;

public final class StartActivityCallback implements AdManager.ContinueCallback {
    public final Activity_First activity;
    public final Intent intent;

    @Override
    public final void onContinue() {
        Activity host = this.activity;
        host.startActivity(intent);
        host.finish();
    }

    public StartActivityCallback(Activity_First activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
