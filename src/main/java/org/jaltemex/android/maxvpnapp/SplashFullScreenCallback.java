/*
 * Moves on from the splash after its app-open ad. On dismissal it first clears the stored ad. On
 * both dismissal and a failed show it starts the intent held by the load callback and then
 * finishes the splash.
 */
package org.jaltemex.android.maxvpnapp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

public class SplashFullScreenCallback extends FullScreenContentCallback {
    /**
     * Gives access to the splash and the next-screen intent, so this class needs no fields of its
     * own.
     */
    public final SplashAdLoadCallback loadCallback;

    public SplashFullScreenCallback(SplashAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Activity_Splash.setAppOpenAd(loadCallback.splash, null);
        loadCallback.splash.startActivity(loadCallback.intent);
        loadCallback.splash.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        loadCallback.splash.startActivity(loadCallback.intent);
        loadCallback.splash.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // No implementation needed
    }
}
