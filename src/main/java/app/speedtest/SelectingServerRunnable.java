/*
 * Runnable that shows a fixed server-selection message on the given button, meant to be posted to
 * the UI thread.
 */
package app.speedtest;

import android.widget.Button;

public final class SelectingServerRunnable
        implements Runnable {
    public final Button button;

    public SelectingServerRunnable(Button button) {

        this.button = button;
    }

    public final void run() {
        button.setText("Selecting best server based on ping...");
    }
}
