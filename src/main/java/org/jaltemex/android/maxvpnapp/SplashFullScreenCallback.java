package org.jaltemex.android.maxvpnapp;

import g.d.b.c.b.a;
import g.d.b.c.b.m_2;

import n.e.a.d_2;

/**
 * Whether the ad is dismissed or fails to show, the flow continues to the stored intent and the
 * splash is finished, so it is not left in the back stack.
 */
public class SplashFullScreenCallback extends m_2 {
    public final SplashAdLoadCallback loadCallback;

    public SplashFullScreenCallback(SplashAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the stored ad after dismissal.
        Activity_Splash.setInterstitialAd(loadCallback.splash, null);
        loadCallback.splash.startActivity(loadCallback.intent);
        loadCallback.splash.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@d_2 a adError) {
        loadCallback.splash.startActivity(loadCallback.intent);
        loadCallback.splash.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // No implementation needed
    }
}
