/*
 * Keeps one shared interstitial ad loaded and shows it on request. init stores the Context and
 * starts the first load. Each load puts its result into interstitialAd; when a shown ad closes or
 * fails to show, the stored AdDismissListener is told and the next load begins. showAd shows only
 * when an ad is ready and otherwise just starts a load. init must run before any load, because
 * every load passes the stored context.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;

import org.jetbrains.annotations.NotNull;

public class InterstitialAdManager {
    public Context context;
    public InterstitialAd interstitialAd;
    private AdDismissListener callback;
    /**
     * Allows one automatic reload after a failed load: the first failure sets it and reloads, and
     * a second failure finds it set and stops. showAd clears it when an ad is shown.
     */
    private boolean retryPending = false;
    /**
     * Created lazily by getInstance, so all callers share one loaded ad and one listener.
     */
    private static InterstitialAdManager instance;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadAd() {
        // Creating an AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadAdWithRequest(adRequest);
    }

    public void loadAdWithRequest(AdRequest adRequest) {
        // The ad unit id comes from AdConfig; the result arrives later on one of the callbacks
        // below, not as a return value of this call.
        InterstitialAd.load(context, AdConfig.interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.getMessage());
                        // Clearing the field makes isAdLoaded false, so a later showAd starts a
                        // new load instead of showing.
                        interstitialAd = null;
                        if (!retryPending) {
                            retryPending = true;

                            // Reload ad
                            loadAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // The content callback is attached to each newly loaded ad, so every ad
                        // reports its own dismissal and show failure.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                if (callback != null) {
                                    callback.onAdDismissed();
                                }

                                // The next load starts right away, so a later showAd can find an
                                // ad ready.
                                loadAd();

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                if (callback != null) {
                                    // A failure to show still runs the dismiss callback, so
                                    // callers continue either way.
                                    callback.onAdDismissed();
                                }
                                // The dead ad is dropped and a new one loads.
                                interstitialAd = null;
                                loadAd();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.

                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    public void showAd(AdDismissListener listener, Activity activity) {
        if(isAdLoaded()) {
            retryPending = false;
            // The listener stays in the field until the next successful showAd replaces it; it
            // runs when this ad closes or fails to show.
            callback = listener;
            interstitialAd.show(activity);
        } else {
            // When nothing is loaded the listener is not run at all; the caller gets no dismiss
            // callback from this call.
            loadAd();
        }
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public void init(Context context) {
        this.context = context;
        loadAd();
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }
}
