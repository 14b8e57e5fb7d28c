/*
 * Drives AdManager.showInterstitial and the promo banner under Robolectric, with the static ad
 * config reset before each test. The tests check which calls try an interstitial placement, how a
 * missing placement falls back to a promo card, a promo tab or a plain continue, and that banner
 * clicks alternate between the two links. Each continuation bumps a counter.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.jaltemex.android.maxvpnapp.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/** AdManager's interstitial rules and fallbacks, and the promo links, with every ad network answering "no fill". */
@RunWith(RobolectricTestRunner.class)
public class AdLayersTest {
    /**
     * Two different promo links, so a test can tell which one a click opened.
     */
    private static final String A = "https://promo.localhost/a", B = "https://promo.localhost/b";
    private Activity host;
    private AdManager ads;
    private int continued;

    @Before
    public void setUp() throws Exception {
        // AdConfig and the counters are static, so without this reset a value set by one test
        // would carry into the next.
        for (Field f : AdConfig.class.getFields()) { // customAdsFlag keeps its start value
            if (f.getType() == String.class && !Modifier.isFinal(f.getModifiers()) && !f.getName().equals("customAdsFlag")) f.set(null, "");
        }
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialFrequency = 3;
        AdConfig.promoEnabled = AdConfig.appOpenEnabled = false;
        // With these indexes at zero, the first call tries the primary placement and the first
        // click opens promoUrl.
        AdManager.interstitialIndex = AdManager.interstitialSourceIndex = 0;
        PromoAds.clickCount = 0;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdManager(host);
    }

    private void show() {
        // Cleared before each call, so a null afterwards means that call tried no placement.
        ads.interstitialAd = null;
        ads.showInterstitial(() -> continued++);
    }

    /**
     * Takes the oldest unread started intent, so consecutive calls return the links in click
     * order.
     */
    private String nextLink() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void everyThirdStepTriesAnAdAlternatingPrimaryAndSecondaryPlacements() {
        AdConfig.interstitial1Id = "primary";
        AdConfig.interstitial2Id = "secondary";
        show();
        assertEquals("primary", ads.interstitialAd.placementId);
        // The loading dialog stays up and the continuation is held back until the looper runs the
        // no-fill answer.
        assertTrue(PromoAds.loadingDialog.isShowing());
        assertEquals(0, continued);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PromoAds.loadingDialog.isShowing());
        assertEquals(1, continued);

        StringBuilder tried = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            show();
            tried.append(ads.interstitialAd == null ? "-" : ads.interstitialAd.placementId).append(' ');
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With frequency 3, only calls 1 and 4 try an ad: call 1 took primary, so call 4 takes
        // secondary, and every call still continues.
        assertEquals("- - secondary - - ", tried.toString());
        assertEquals(6, continued);
    }

    @Test
    public void withoutPlacementsFallsBackToCardThenTabThenContinue() {
        AdConfig.interstitialFrequency = 1;
        AdConfig.promoUrl = A;
        show();
        Dialog card = ShadowDialog.getLatestDialog();
        View close = card.findViewById(R.id.cardclosead);
        // The card's close button is hidden at first and shown once 5 s of looper time have
        // passed; the continuation waits for its click.
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(0, continued);
        close.performClick();
        assertFalse(card.isShowing());
        assertEquals(1, continued);

        // Tab mode opens the link as a view intent and continues right away, with no card.
        AdConfig.promoTabMode = "tab";
        show();
        assertEquals(2, continued);
        assertEquals(A, nextLink());

        // With no promo link either, the call just continues and starts nothing.
        AdConfig.promoUrl = "";
        show();
        assertEquals(3, continued);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void promoBannerClicksAlternateBetweenTheTwoLinks() {
        AdConfig.promoUrl = A;
        AdConfig.altPromoUrl = B;
        LinearLayout placeholder = new LinearLayout(host);
        AdManager.showSmallNativeAd(host, placeholder);
        View banner = placeholder.getChildAt(0);
        // The banner and its call-to-action share one click counter, so the three clicks open A,
        // B, A.
        banner.performClick();
        banner.findViewById(R.id.ad_call_to_action).performClick();
        banner.performClick();
        assertEquals(A, nextLink());
        assertEquals(B, nextLink());
        assertEquals(A, nextLink());
    }
}
