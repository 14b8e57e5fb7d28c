package org.jaltemex.android.maxvpnapp;

import android.content.Intent;

import g.d.b.c.b.d0.a;
import g.d.b.c.b.n_2;

import n.e.a.d_2;

/**
 * If the ad fails to load, the flow continues straight to the next screen. Once loaded, the ad is
 * stored on the splash, given the full-screen callback and shown over it.
 */
public class SplashAdLoadCallback extends a.a_2 {
    public final Activity_Splash splash;
    public final Intent intent;

    public SplashAdLoadCallback(Activity_Splash splash, Intent intent) {
        this.splash = splash;
        this.intent = intent;
    }

    @Override
    public void onAdFailedToLoad(@d_2 n_2 loadAdError) {
        splash.startActivity(intent);
        splash.finish();
    }

    @Override
    public void onAdLoaded(@d_2 a ad) {
        Activity_Splash.setInterstitialAd(splash, ad);
        SplashFullScreenCallback fullScreenCallback = new SplashFullScreenCallback(this);
        Activity_Splash.getInterstitialAd(splash).g(fullScreenCallback);
        Activity_Splash.getInterstitialAd(splash).j(splash);
    }
}
