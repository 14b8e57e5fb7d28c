/*
 * On construction, the manager registers itself for activity callbacks and for process-lifecycle
 * events, and it tracks the most recently started or resumed activity. On each process start it
 * shows a cached app-open ad, or a promo, depending on AdConfig flags. A loaded ad is stored with
 * its load time and counts as usable for 4 hours. Dismissing an ad clears it and starts a new
 * load.
 */
package org.jaltemex.android.maxvpnapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;

import java.util.Date;

import app.ads.AdConfig;
import app.ads.PromoAds;
import org.jetbrains.annotations.NotNull;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  private static final String TAG = "AppOpenManager";
  private AppOpenAd appOpenAd = null;
  public Activity currentActivity;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  /**
   * Stays 0 until the first successful load. It is only compared when appOpenAd is non-null.
   */
  private long loadTime = 0;

  private final Application application;
  /**
   * Static, so it is shared by every instance. It becomes true when an ad is shown and false when
   * it is dismissed.
   */
  private static boolean isShowingAd;
  public static boolean adEnabled;

  public AppOpenManager(Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Returns true while the ad was loaded less than the given number of hours ago.
   */
  private boolean isLoadedWithin(long hours) {
    // One hour is 3,600,000 ms. With 4 hours, an ad loaded 5 hours ago gives 18,000,000, which is
    // not below 14,400,000, so the ad counts as stale.
    return new Date().getTime() - this.loadTime < (hours * 3600000);
  }

  public void loadAd() {
    // Do not load an ad if an unused one is available.
    if (isAdAvailable()) {
      return;
    }
    loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
      @Override
      public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
      }

      @Override
      public void onAdLoaded(@NonNull @NotNull AppOpenAd ad) {
        super.onAdLoaded(ad);
        AppOpenManager.this.appOpenAd = ad;
        AppOpenManager.this.loadTime = new Date().getTime();
      }


    };
    AdRequest request = new AdRequest.Builder().build();
    // An empty unit id skips the load, so isAdAvailable stays false and the promo branch in
    // onStart can run instead.
    if (!AdConfig.appOpenAdUnitId.isEmpty()) {
      AppOpenAd.load(application, AdConfig.appOpenAdUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
  }

  public boolean isAdAvailable() {
    return appOpenAd != null && (isLoadedWithin(4));
  }


  public void showAdIfAvailable() {
    // While an ad is on screen, or no fresh ad is cached, this starts a load for a later start
    // instead of showing anything.
    if (isShowingAd || !isAdAvailable()) {
      Log.d(TAG, "Can not show ad.");
      loadAd();
      return;
    }
    Log.d(TAG, "Will show ad.");
    FullScreenContentCallback fullScreenContentCallback =
      new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {

          // The ad is cleared before loadAd so that isAdAvailable returns false and the new load
          // is not skipped.
          appOpenAd = null;
          isShowingAd = false;

          loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {

        }

        @Override
        public void onAdShowedFullScreenContent() {
          isShowingAd = true;
        }
      };
    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    // Shows the ad over whichever activity was started or resumed last.
    appOpenAd.show(currentActivity);

  }


  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // onActivityStarted and onActivityResumed keep currentActivity pointing at the foreground
    // activity, which is where ads and promos are shown.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // The app-open ad takes precedence. The promo runs only when the app-open ad is not eligible,
    // altPromoUrl is set and promoEnabled is true.
    if (!AdConfig.appOpenAdUnitId.isEmpty() && AdConfig.appOpenEnabled) {
      // If the unit id is set and appOpenEnabled is true, this branch is taken even when no ad is
      // cached, so no promo appears on that start.
      showAdIfAvailable();
    } else if (!AdConfig.altPromoUrl.isEmpty() && AdConfig.promoEnabled) {
      PromoAds.dismissFullScreenDialog();
      PromoAds.showTimedAd(currentActivity, null);
    }
    Log.d(TAG, "onStart");
  }
}
