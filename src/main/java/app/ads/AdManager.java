/*
 * Routes each ad request from the app's screens to either the AnyThink SDK, the Google Mobile Ads
 * SDK or the PromoAds fallbacks. The choice depends on which ids in AdConfig are non-empty and on
 * static counters that flip the preferred source on each call. Because the counters are static,
 * every AdManager instance shares the same alternation, and it carries across activities.
 * loadNativeAd caches a Google native ad in a static field, and showNativeAd reads that field and
 * then starts a new load. Interstitial and rewarded flows report back through ContinueCallback,
 * FallbackCallback and RewardListener, so a caller can resume its own action after the ad step.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import org.jaltemex.android.maxvpnapp.R;
import org.jetbrains.annotations.NotNull;

public class AdManager {
    public Activity activity;
    /**
     * Holds the interstitial created by the latest showInterstitialAd call; each call replaces it.
     */
    public ATInterstitial interstitialAd;

    /**
     * Created in the constructor with the same activity; it handles the AnyThink banner and native
     * paths for showBanner and showNative.
     */
    public AnyAdLoader anyAdLoader;

    /**
     * Its parity picks interstitial1Id (even) or interstitial2Id (odd) in nextPlacement; being
     * static, it is shared by all instances.
     */
    public static int interstitialIndex = 0;
    /**
     * Its parity picks which native source showNative prefers; each call advances it once.
     */
    public static int groupIndex = 0;
    /**
     * Advanced only by showInterstitial calls that are due to show, so it flips the first-tried
     * source between due calls rather than between all calls.
     */
    public static int interstitialSourceIndex = 0;
    /**
     * Its parity picks which banner source showBanner prefers; it is separate from
     * AnyAdLoader.bannerIndex, which then picks that loader's placement.
     */
    public static int bannerIndex = 0;

    /**
     * Latest Google native ad delivered by loadNativeAd; it stays null until the first load
     * succeeds, and showNativeAd binds it whenever it is set.
     */
    public static NativeAd nativeAd;

    public AdManager(Activity activity) {
        this.activity = activity;
        anyAdLoader = new AnyAdLoader(activity);
    }

    /**
     * Returns interstitial1Id and interstitial2Id in turn and advances the counter even when the
     * returned id is empty. For example, counter 0 gives interstitial1Id and becomes 1, so the
     * next call gives interstitial2Id. Callers treat an empty result as no placement configured.
     */
    public String nextPlacement() {
        if (interstitialIndex % 2 == 0) {
            interstitialIndex++;
            return AdConfig.interstitial1Id;
        } else {
            interstitialIndex++;
            return AdConfig.interstitial2Id;
        }
    }

    /**
     * Requests one Google native ad whose video does not start muted and stores it in the static
     * nativeAd on success. A failure is only logged and leaves any earlier ad in place. Nothing is
     * requested when nativeUnitId is empty.
     */
    public void loadNativeAd() {
        VideoOptions videoOption = new VideoOptions.Builder().setStartMuted(false).build();
        if (!AdConfig.nativeUnitId.isEmpty()) {
            new AdLoader.Builder(activity, AdConfig.nativeUnitId)

                    .forNativeAd(nativeAd -> {
                        // The lambda parameter shadows the field name, so this assignment writes
                        // the static cache that showNativeAd reads.
                        this.nativeAd = nativeAd;

                        Log.d("TAG::::::::", "onNativeAdLoaded: " + "Sucess");
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                            Log.d("TAG::::::::", "onNativeAdLoaded: " + "Fail" + loadAdError.getMessage());
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOption).build())
                    .build().loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Shows an interstitial on every interstitialFrequency-th call. With frequency 3 and
     * interstitialCount starting at 0, successive calls see counts 0, 1, 2, 3, and only the first
     * and fourth are due. interstitialFrequency must be nonzero because it is the modulo divisor.
     * Due calls try the preloaded InterstitialAdManager ad and a placement from nextPlacement, in
     * an order set by interstitialSourceIndex, and then fall back to promos.
     */
    public void showInterstitial(ContinueCallback callback) {
        if (AdConfig.interstitialCount % AdConfig.interstitialFrequency == 0) {
            // Alternate which interstitial source is tried first
            AdConfig.interstitialCount = AdConfig.interstitialCount + 1;
            // Decides which interstitial source is tried first.
            if (interstitialSourceIndex % 2 == 0) {
                // Preloaded interstitial first

                interstitialSourceIndex = interstitialSourceIndex + 1;
                // Even turn: a preloaded ad is used when it is ready; otherwise the next placement
                // is tried, and with neither the promo fallback runs.
                if (InterstitialAdManager.getInstance().isAdLoaded()) {
                    InterstitialAdManager.getInstance().showAd(() -> {
                        callback.onContinue();
                    }, activity);
                } else {
                    // Only reached when no preloaded ad is ready. A placement that then fails to
                    // load continues through showInterstitialAd's own callback and never comes
                    // back here.
                    String placement = nextPlacement();
                    if (!placement.isEmpty()) {
                        showInterstitialAd(placement, callback);
                    } else {
                        // With promoTabMode set, the caller continues at once and the promo URL,
                        // if any, opens afterwards. Without it, the card promo runs and continues
                        // from its own callback, or the caller continues directly when there is no
                        // promo URL.
                        if (!AdConfig.promoTabMode.isEmpty()) {
                            callback.onContinue();

                            if (!AdConfig.promoUrl.isEmpty()) {
                                PromoAds.openInChromeTab(activity);
                            }
                        } else {
                            if (!AdConfig.promoUrl.isEmpty()) {
                                PromoAds.showCardAd(activity, () -> {
                                    callback.onContinue();
                                });
                            } else {
                                callback.onContinue();
                            }
                        }
                    }
                }
            } else {
                // Placement-id interstitial first

                interstitialSourceIndex = interstitialSourceIndex + 1;

                // Odd turn: the placement comes first, so the preloaded ad is only tried when
                // nextPlacement returns an empty id.
                String placement = nextPlacement();
                if (!placement.isEmpty()) {
                    showInterstitialAd(placement, callback);
                } else {
                    if (InterstitialAdManager.getInstance().isAdLoaded()) {
                        InterstitialAdManager.getInstance().showAd(() -> {
                            callback.onContinue();
                        }, activity);
                    } else {
                        // Same promo fallback as the even turn, reached only when there is neither
                        // a placement nor a ready preloaded ad.
                        if (!AdConfig.promoTabMode.isEmpty()) {
                            callback.onContinue();

                            if (!AdConfig.promoUrl.isEmpty()) {
                                PromoAds.openInChromeTab(activity);
                            }
                        } else {
                            if (!AdConfig.promoUrl.isEmpty()) {
                                PromoAds.showCardAd(activity, () -> {
                                    callback.onContinue();
                                });
                            } else {
                                callback.onContinue();
                            }
                        }
                    }

                }
            }
        } else {
            // Not due: the counter still advances so the next due call lands on the frequency, and
            // the caller continues with no ad.
            AdConfig.interstitialCount = AdConfig.interstitialCount + 1;
            callback.onContinue();
        }

    }

    /**
     * Alternates the preferred banner source per call. Even calls use AnyAdLoader when banner1Id
     * is set and the Google path otherwise. Odd calls use the Google path when bannerUnitId is set
     * and AnyAdLoader otherwise. Each target turns to a PromoAds small banner when its own chosen
     * id is empty.
     */
    public void showBanner(LinearLayout placeholder) {
        if (bannerIndex % 2 == 0) {
            bannerIndex++;
            // Even calls try the AnyThink banner first
            if (!AdConfig.banner1Id.isEmpty()) {
                // AnyAdLoader picks banner1Id or banner2Id by its own counter, so banner1Id being
                // set here does not fix which placement loads.
                anyAdLoader.showBanner(placeholder);
            } else {
                showSmallNativeAd(activity, placeholder);
            }
        } else {
            bannerIndex++;
            // Odd calls try the ad unit banner first
            if (!AdConfig.bannerUnitId.isEmpty()) {
                showSmallNativeAd(activity, placeholder);
            } else {
                anyAdLoader.showBanner(placeholder);
            }
        }
    }

    /**
     * Alternates the preferred native source per call. Even calls use the cached Google ad path
     * unless nativeUnitId is empty, and odd calls use AnyAdLoader unless native1Id is empty.
     * AnyAdLoader then chooses between native1Id and native2Id on its own counter.
     */
    public void showNative(ViewGroup placeholder) {
        if (groupIndex % 2 == 0) {
            // Even calls prefer the ad unit native ad when its id is set
            groupIndex++;
            if (AdConfig.nativeUnitId.isEmpty()) {
                anyAdLoader.loadNativeAd(placeholder);
            } else {
                showNativeAd(placeholder);
            }
        } else {
            // Odd calls prefer the AnyThink native ad when its placement is set
            groupIndex++;
            if (AdConfig.native1Id.isEmpty()) {
                showNativeAd(placeholder);
            } else {
                anyAdLoader.loadNativeAd(placeholder);
            }
        }
    }

    /**
     * Binds the cached Google ad when one exists and otherwise builds a PromoAds native card.
     * Either way, a new Google load follows, so a later call can find a fresh ad in the cache. The
     * cached ad is not cleared here, so until that load succeeds the same ad is bound on each
     * call.
     */
    public void showNativeAd(ViewGroup placeholder) {
        if (nativeAd != null) {
            bindNativeAd(nativeAd, placeholder);
        } else {
            try {
                // Inflated with the placeholder for its layout params but not attached; the view
                // only enters the placeholder under the condition below.
                View adView = LayoutInflater.from(activity).inflate(R.layout.layout_qrknative, placeholder, false);

                LinearLayout mqbanner = adView.findViewById(R.id.mqbanner);

                ImageView mediaView = adView.findViewById(R.id.ad_media);

                ImageView appIcon = adView.findViewById(R.id.ad_app_icon);

                TextView headline = adView.findViewById(R.id.ad_headline);


                TextView body = adView.findViewById(R.id.ad_body);

                AppCompatButton callToAction = adView.findViewById(R.id.ad_call_to_action);

                // The card is attached only when no Google native unit is configured and
                // customAdsFlag is non-empty; otherwise bindAdView fills a view that stays off
                // screen.
                if (AdConfig.nativeUnitId.isEmpty()) {
                    if (!AdConfig.customAdsFlag.isEmpty()) {
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }
                }

                PromoAds.bindAdView(
                        activity, mqbanner, mediaView,
                        appIcon, headline,
                        body, callToAction,
                        true, AdConfig.nativeUnitId
                );
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG:::::::::", "ShowGnative: " + e.getMessage());
            }
        }

        // Runs after either branch to refill the static cache for the next showNativeAd; with an
        // empty nativeUnitId it requests nothing.
        loadNativeAd();
    }

    /**
     * Replaces the placeholder's content with the Google native layout and fills it from ad. Each
     * asset view is registered on the NativeAdView first, and setNativeAd comes last so the SDK
     * sees the filled views. Missing text assets become INVISIBLE and keep their space, while a
     * missing icon becomes GONE. The casts assume the layout's view types; for example,
     * ad_call_to_action must be an AppCompatButton or a ClassCastException is thrown.
     */
    public void bindNativeAd(NativeAd ad, ViewGroup placeholder) {
        placeholder.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nativ_admob, null);
        placeholder.removeAllViews();
        placeholder.addView(inflatedView);
        NativeAdView adView = inflatedView.findViewById(R.id.uadview);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Price and store views are registered but never filled here, so they show whatever the
        // layout defines.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.getMediaView().setMediaContent(ad.getMediaContent());
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatButton) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }

    /**
     * Creates a new ATInterstitial per call and shows it as soon as it loads. onContinue runs on
     * close, video error and load failure; a video end is followed by its close. The loading
     * overlay is hidden on each of these, on video end and on load.
     */
    public void showInterstitialAd(String placementId, ContinueCallback callback) {
        PromoAds.showLoading(activity);
        // The listener is attached before load() is called, so onInterstitialAdLoaded, which calls
        // show, is wired when the load finishes; there is no separate preloading step.
        interstitialAd = new ATInterstitial(activity, placementId);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                PromoAds.hideLoading();
                callback.onContinue();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                PromoAds.hideLoading();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                PromoAds.hideLoading();
                callback.onContinue();
            }

            @Override
            public void onInterstitialAdLoaded() {
                PromoAds.hideLoading();
                // Ad is loaded, you can show it here
                interstitialAd.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                PromoAds.hideLoading();
                callback.onContinue();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

        });

        // Load the interstitial ad
        interstitialAd.load();
    }

    /**
     * The rewarded ad between load and show; it is cleared on load failure and again once the ad
     * is on screen.
     */
    private RewardedAd rewardedAd;
    /**
     * Public entry point; it delegates directly to showRewardedAd.
     */
    public void showRewarded(RewardListener listener, FallbackCallback callback) {
        showRewardedAd(listener, callback);

    }

    /**
     * Loads a fresh Google rewarded ad on each call and shows it as soon as it loads, keeping the
     * loading overlay up until the load result arrives. The fallback runs on an empty
     * rewardedUnitId, a load failure or a show failure. The reward listener fires only from the
     * SDK's reward callback, and dismissal is an empty method, so closing the ad without earning
     * the reward calls neither listener.
     */
    private void showRewardedAd(RewardListener listener, FallbackCallback callback) {
        if (!AdConfig.rewardedUnitId.isEmpty()) {
            PromoAds.showLoading(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    activity, AdConfig.rewardedUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            PromoAds.hideLoading();
                            /** When A Ad Failed To Load --%--> Show fallbackAction Function**/
                            rewardedAd = null;
                            callback.onFallback();
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            PromoAds.hideLoading();

                            // The parameter shadows the field, hence the qualified AdManager.this.
                            // The content callback is set before show so that a show failure
                            // reaches the fallback.
                            AdManager.this.rewardedAd = rewardedAd;
                            AdManager.this.rewardedAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NotNull com.google.android.gms.ads.AdError adError) {
                                            /** When A Ad Failed To Show --%--> Show fallbackAction Function**/
                                            callback.onFallback();
                                        }

                                        // Clearing the field after the ad is shown stops the same
                                        // ad from being passed to show again.
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            /** When A Ad Show Full Screen --%--> Set rewardedAd = null**/

                                            AdManager.this.rewardedAd = null;
                                        }
                                    });
                            // Shows through the parameter rather than the field; the lambda maps
                            // the SDK's reward item to the argument-less onReward.
                            rewardedAd.show(activity, rewardItem -> listener.onReward());
                        }
                    });

        } else {
            // No request is made here; the overlay is hidden and the caller's fallback runs
            // straight away.
            PromoAds.hideLoading();
            callback.onFallback();
        }

    }

    /**
     * Static, so it can be used without an AdManager. With bannerUnitId set, it places a Google
     * adaptive banner in the placeholder; otherwise it builds a PromoAds small banner card. The
     * banner width is the screen width in dp: 1080 pixels at density 3.0 gives 360, which sizes
     * the anchored adaptive banner for the current orientation.
     */
    public static void showSmallNativeAd(Activity activity, LinearLayout placeholder) {
        if (!AdConfig.bannerUnitId.isEmpty()) {
            BaseAdView adView =
                    new AdView(activity);
            adView.setAdUnitId(AdConfig.bannerUnitId);
            // placeholder may be null here; in that case the banner is still created and loaded
            // but shown nowhere.
            if (placeholder != null) {
                placeholder.removeAllViews();
            }

            if (placeholder != null) {
                placeholder.addView(adView);
            }
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
            adView.loadAd(adRequest);
            // The callbacks only log a failed load; the banner view stays in the placeholder
            // either way.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("GBannerFail -- ", adError.getMessage());

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {
                }
            });
        } else {
            try {
                View adView = LayoutInflater.from(activity).inflate(R.layout.layout_qrknativesmall, placeholder, false);
                LinearLayout mqbanner = adView.findViewById(R.id.mqbanner);

                ImageView appIcon = adView.findViewById(R.id.ad_app_icon);
                TextView headline = adView.findViewById(R.id.ad_headline);
                TextView body = adView.findViewById(R.id.ad_body);
                AppCompatButton callToAction = adView.findViewById(R.id.ad_call_to_action);

                // Within this branch bannerUnitId is already empty, so only customAdsFlag decides
                // whether the card is attached; the card is bound either way.
                if (AdConfig.bannerUnitId.isEmpty()) {
                    if (!AdConfig.customAdsFlag.isEmpty()) {
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }
                }

                PromoAds.bindBannerView(
                        activity, mqbanner,
                        appIcon, headline,
                        body, callToAction,
                        true, AdConfig.bannerUnitId
                );
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG:::::::::", "ShowGnative: " + e.getMessage());
            }
        }
    }

    /**
     * Signals that the caller may go on with its own action after the ad step.
     */
    public interface ContinueCallback {
        void onContinue();
    }

    /**
     * Signals that no rewarded ad could be loaded or shown.
     */
    public interface FallbackCallback {
        void onFallback();
    }

    /**
     * Signals that the user earned the reward of a shown rewarded ad.
     */
    public interface RewardListener {
        void onReward();
    }
}
