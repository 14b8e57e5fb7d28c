/*
 * Ends an exit flow: when an ad step calls onContinue, it starts the stored intent from the exit
 * activity and then finishes that activity so it leaves the back stack.
 */
package app.ads;

import android.content.Intent;

import org.jaltemex.android.maxvpnapp.Activity_ExitApp;

public final class ExitAction implements AdManager.ContinueCallback {
    public final Activity_ExitApp activity;
    public final Intent intent;

    public ExitAction(Activity_ExitApp activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onContinue() {
        activity.startActivity(intent);
        activity.finish();
    }
}
