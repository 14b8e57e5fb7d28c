/*
 * Handles the result of the splash's app-open ad load. A failed load starts the saved intent and
 * finishes the splash at once. A loaded ad is stored on the splash, given a
 * SplashFullScreenCallback and shown over the splash, and that callback moves on to the next
 * screen later.
 */
package org.jaltemex.android.maxvpnapp;

import android.content.Intent;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity_Splash splash;
    /**
     * The intent for the next screen. It is shared with SplashFullScreenCallback through this
     * object.
     */
    public final Intent intent;

    public SplashAdLoadCallback(Activity_Splash splash, Intent intent) {
        this.splash = splash;
        this.intent = intent;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        splash.startActivity(intent);
        splash.finish();
    }

    @Override
    public void onAdLoaded(@NotNull AppOpenAd ad) {
        // The ad is stored before it is shown so that SplashFullScreenCallback can clear it on
        // dismissal.
        Activity_Splash.setAppOpenAd(splash, ad);
        SplashFullScreenCallback fullScreenCallback = new SplashFullScreenCallback(this);
        Activity_Splash.getAppOpenAd(splash).setFullScreenContentCallback(fullScreenCallback);
        Activity_Splash.getAppOpenAd(splash).show(splash);
    }
}
