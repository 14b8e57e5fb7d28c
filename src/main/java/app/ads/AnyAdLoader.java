/*
 * Loads AnyThink banner and native ads into caller-supplied containers, alternating between two
 * configured placements per ad type through static counters shared by all instances. A failed
 * load, or an empty banner placement, swaps in a PromoAds card built from the small or large promo
 * layout. That card is attached only when customAdsFlag is non-empty. The PromoAds loading overlay
 * is shown for each native request and hidden when it loads or fails.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import org.jaltemex.android.maxvpnapp.R;

public class AnyAdLoader {
    private static final String TAG = "TAG:::::::: " + AnyAdLoader.class.getSimpleName();

    /**
     * The loader most recently created by this instance. Each request's onNativeAdLoaded reads its
     * own loader.
     */
    private ATNative nativeLoader;
    public Activity activity;

    public AnyAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Its parity picks native1Id or native2Id; every loadNativeAd call advances it, even when the
     * chosen id is empty.
     */
    public static int nativeIndex = 0;
    /**
     * Its parity picks banner1Id or banner2Id for showBanner; it is separate from
     * AdManager.bannerIndex.
     */
    public static int bannerIndex = 0;


    public ATNative getNativeLoader() {
        return nativeLoader;
    }



    /**
     * View of the most recent loadNativeAd call; each call replaces it.
     */
    public ATNativeAdView nativeAdView;

    /**
     * Builds a promo small banner in place of the SDK banner and binds it with an empty unit id.
     * When customAdsFlag is empty, the placeholder is left untouched. Exceptions from inflating or
     * binding are logged and swallowed.
     */
    public void showFallbackSmallBanner(LinearLayout placeholder) {
        try {
            View adView = LayoutInflater.from(activity).inflate(R.layout.layout_qrknativesmall, placeholder, false);
            LinearLayout mqbanner = adView.findViewById(R.id.mqbanner);
            ImageView appIcon = adView.findViewById(R.id.ad_app_icon);
            TextView headline = adView.findViewById(R.id.ad_headline);
            TextView body = adView.findViewById(R.id.ad_body);
            AppCompatButton callToAction = adView.findViewById(R.id.ad_call_to_action);
            if (!AdConfig.customAdsFlag.isEmpty()) {
                placeholder.removeAllViews();
                placeholder.addView(adView);
            }
            PromoAds.bindBannerView(activity, mqbanner, appIcon, headline, body, callToAction, true, "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG:::::::::", "ShowAnybanner: " + e.getMessage());
        }
    }

    /**
     * Chooses the next placement: counter 0 takes banner1Id and counter 1 takes banner2Id. An
     * empty choice goes straight to the promo banner without trying the other id.
     */
    public void showBanner(LinearLayout placeholder) {
        String placementId;
        if (bannerIndex % 2 == 0) {
            bannerIndex++;
            placementId = AdConfig.banner1Id;
        } else {
            bannerIndex++;
            placementId = AdConfig.banner2Id;
        }
        if (!placementId.isEmpty()) {
            try {
                ATBannerView atBannerView = new ATBannerView(activity);
                atBannerView.setPlacementId(placementId);

                // The banner view takes the placeholder before loading, so a successful load shows
                // in place; on failure the listener swaps in the promo banner.
                placeholder.removeAllViews();
                placeholder.addView(atBannerView);
                atBannerView.loadAd();
                atBannerView.setBannerAdListener(new ATBannerListener() {
                    @Override
                    public void onBannerLoaded() {

                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        showFallbackSmallBanner(placeholder);
                    }

                    @Override
                    public void onBannerClicked(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onBannerShow(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onBannerClose(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG:::::::::", "ShowAnybanner: " + e.getMessage());
            }
        } else {
            showFallbackSmallBanner(placeholder);
        }

    }

    /**
     * Requests one AnyThink native ad for the next placement. Once it loads, the ad is rendered
     * into a new ATNativeAdView that replaces the placeholder's content; on load failure the promo
     * native card is built instead.
     */
    public void loadNativeAd(ViewGroup placeholder) {
        String placementId;
        if (nativeIndex % 2 == 0) {
            nativeIndex++;
            placementId = AdConfig.native1Id;
        } else {
            nativeIndex++;
            placementId = AdConfig.native2Id;
        }

        PromoAds.showLoading(activity);
        ATNativeAdView nativeAdView = this.nativeAdView = new ATNativeAdView(activity);
        NativeAdContainer container = new NativeAdContainer(activity);

        // A one-element array lets the anonymous listener reach the ATNative it is passed to,
        // since a local variable cannot be read inside its own initializer.
        ATNative[] loader = new ATNative[1];
        nativeLoader = loader[0] = new ATNative(activity, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                PromoAds.hideLoading();
                NativeAd nativeAd = loader[0].getNativeAd();
                // SHOW NATIVE AD
                placeholder.removeAllViews();
                placeholder.addView(nativeAdView);
                // renderAdView fills the view through the container, and prepare then registers
                // the container's click views with the ad.
                nativeAd.renderAdView(nativeAdView, container);
                nativeAd.prepare(nativeAdView, container.getClickViews(), null);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // TURN TO FALLBACK NATIVE
                Log.e("TAG:::::::::", "ShowAnynative: " + adError.getFullErrorInfo());
                PromoAds.hideLoading();
                try {
                    View adView = LayoutInflater.from(activity).inflate(R.layout.layout_qrknative, placeholder, false);

                    LinearLayout mqbanner = adView.findViewById(R.id.mqbanner);

                    ImageView mediaView = adView.findViewById(R.id.ad_media);

                    ImageView appIcon = adView.findViewById(R.id.ad_app_icon);

                    TextView headline = adView.findViewById(R.id.ad_headline);


                    TextView body = adView.findViewById(R.id.ad_body);

                    AppCompatButton callToAction = adView.findViewById(R.id.ad_call_to_action);

                    // The promo card replaces the placeholder's content only when customAdsFlag is
                    // non-empty; otherwise the placeholder keeps what it had.
                    if (!AdConfig.customAdsFlag.isEmpty()) {
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }

                    PromoAds.bindAdView(
                            activity, mqbanner, mediaView,
                            appIcon, headline,
                            body, callToAction,
                            true, ""
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAG:::::::::", "ShowAnynative: " + e.getMessage());
                }
            }
        });

        // Issued after nativeLoader and loader[0] are set, so the listener's loader[0] is already
        // assigned when callbacks arrive.
        nativeLoader.makeAdRequest();
    }
}
