package org.jaltemex.android.maxvpnapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import e.b.m0;
import e.b.o0;
import e.w.l_2;
import e.w.o_2;
import e.w.y;
import e.w.z;

import g.d.b.c.b.d0.a;
import g.d.b.c.b.g_2;
import g.d.b.c.b.m_2;
import g.d.b.c.b.n_2;

import java.util.Date;

import app.ads.AdConfig;
import app.ads.PromoAds;
import n.e.a.d_2;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements o_2, Application.ActivityLifecycleCallbacks {
  private static final String TAG = "AppOpenManager";
  private a appOpenAd = null;
  public Activity currentActivity;
  private a.a_2 loadCallback;
  private long loadTime = 0;

  private final Application application;
  private static boolean isShowingAd;
  public static boolean adEnabled;

  public AppOpenManager(Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    z.j().a().a(this);
  }

  /**
   * Returns true while the ad was loaded less than the given number of hours ago.
   */
  private boolean isAdExpired(long hours) {
    // 3,600,000 ms per hour. For example, isAdAvailable passes 4, which gives 14,400,000 ms.
    return new Date().getTime() - this.loadTime < (hours * 3600000);
  }

  public void loadAd() {
    // Do not load an ad if an unused one is available.
    if (isAdAvailable()) {
      return;
    }
    loadCallback = new a.a_2() {
      @Override
      public void onAdFailedToLoad(@m0 @d_2 n_2 loadAdError) {
        super.onAdFailedToLoad(loadAdError);
      }

      @Override
      public void onAdLoaded(@m0 @d_2 a ad) {
        super.onAdLoaded(ad);
        AppOpenManager.this.appOpenAd = ad;
        AppOpenManager.this.loadTime = (new Date()).getTime();
      }


    };
    g_2 request = (new g_2.a()).e();
    // With no unit ID, no request is made and appOpenAd stays null, so every onStart calls loadAd
    // again.
    if (!AdConfig.appOpenAdUnitId.isEmpty()) {
      a.e(application, AdConfig.appOpenAdUnitId, request, 1, loadCallback);
    }
  }

  public boolean isAdAvailable() {
    return appOpenAd != null && (isAdExpired(4));
  }


  public void showAdIfAvailable() {
    // isShowingAd is static and is set only once the ad is showing. It is cleared only on
    // dismissal, which also discards the used ad and starts loading the next one.
    if (isShowingAd || !isAdAvailable()) {
      Log.d(TAG, "Can not show ad.");
      loadAd();
      return;
    }
    Log.d(TAG, "Will show ad.");
    m_2 fullScreenContentCallback =
      new m_2() {
        @Override
        public void onAdDismissedFullScreenContent() {

          appOpenAd = null;
          isShowingAd = false;

          loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(g.d.b.c.b.a adError) {

        }

        @Override
        public void onAdShowedFullScreenContent() {
          isShowingAd = true;
        }
      };
    appOpenAd.g(fullScreenContentCallback);
    appOpenAd.j(currentActivity);

  }


  @Override
  public void onActivityCreated(@m0 Activity activity, @o0 Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(@m0 Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(@m0 Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(@m0 Activity activity, @m0 Bundle outState) {
  }

  @Override
  public void onActivityStopped(@m0 Activity activity) {
  }

  @Override
  public void onActivityDestroyed(@m0 Activity activity) {
  }

  @Override
  public void onActivityPaused(@m0 Activity activity) {
  }

  @y(l_2.b.ON_START)
  public void onStart() {
    // The app-open ad takes precedence. The promo runs only when the app-open ad is not eligible,
    // a gameLink is set and promoEnabled is true.
    if (!AdConfig.appOpenAdUnitId.isEmpty() && AdConfig.appOpenEnabled) {
      showAdIfAvailable();
    } else if (!AdConfig.altPromoUrl.isEmpty() && AdConfig.promoEnabled) {
      PromoAds.dismissFullScreenDialog();
      PromoAds.showTimedAd(currentActivity, null);
    }
    Log.d(TAG, "onStart");
  }
}
