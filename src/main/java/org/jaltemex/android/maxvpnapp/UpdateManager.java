// The app's in-app update check: asks the update service (appupdate.UpdateService) and reports an offered update's outcome.
package org.jaltemex.android.maxvpnapp;

import android.app.Activity;

import appupdate.UpdateService;

public class UpdateManager {
    /**
     * Stays null until setListener is called; until then start() reports nothing.
     */
    private UpdateListener listener;
    private int mode;

    public interface UpdateListener {
        void onUpdateCanceled(int status);

        void onUpdateDownloaded(int status);
    }

    public static UpdateManager create(Activity activity) {
        return new UpdateManager();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public UpdateManager setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public void start() {
        UpdateService.check(outcome -> {
            // Nothing is reported when there is no listener or no update is offered. A downloaded
            // update goes to onUpdateDownloaded, and any other outcome goes to onUpdateCanceled
            // with its code.
            if (listener == null || outcome == UpdateService.NO_UPDATE) return;
            if (outcome == UpdateService.DOWNLOADED) listener.onUpdateDownloaded(outcome);
            else listener.onUpdateCanceled(outcome);
        });
    }
}
