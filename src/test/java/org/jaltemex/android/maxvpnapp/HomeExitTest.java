/*
 * Drives the home and exit screens through clicks and back presses under Robolectric, and checks
 * which activity each action starts by polling Phone.nextStarted. It also checks the full-screen
 * promo dialog that PromoAds shows when the home screen is stopped, restarted and resumed. The
 * @Before method puts AdConfig and PromoAds static fields back to fixed values, so each test
 * starts from the same ad settings whatever earlier tests left there. A test opens a fresh
 * activity with Phone.open for each step, rather than reusing one that is already finishing.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import app.ads.AdConfig;
import app.ads.PromoAds;

/** Home and exit screens as the user walks them, and the promo shown when the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
    @Before
    public void resetAdConfig() throws Exception {
        // Reflection blanks each public non-final String field of AdConfig, so a new URL or id
        // field is reset without editing this list; final fields are skipped because Field.set
        // cannot write them.
        for (Field f : AdConfig.class.getFields()) { // customAdsFlag keeps its start value
            if (f.getType() == String.class && !Modifier.isFinal(f.getModifiers()) && !f.getName().equals("customAdsFlag")) f.set(null, "");
        }
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialFrequency = 3;
        // With both promo switches off, a restart shows a promo only in the test that turns
        // promoEnabled on itself.
        AdConfig.promoEnabled = AdConfig.appOpenEnabled = false;
        AdConfig.adsEnabled = true;
        PromoAds.clickCount = 0;
        // Clearing the dialog lets the promo test assert null after first launch, which shows that
        // setup alone shows no promo.
        PromoAds.fullScreenDialog = null;
    }

    /**
     * Builds an explicit intent, which Phone.open turns back into the activity class through its
     * component name.
     */
    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Polls for up to 1000 ms and returns the class name, so tests can compare it with
     * Class.getName().
     */
    private static String nextScreen() {
        return Phone.nextStarted(1000).getComponent().getClassName();
    }

    @Test
    public void goOpensVpnScreenBackOffersExitNoComesHomeExitFinishes() {
        Activity_First home = Phone.open(screen(Activity_First.class));
        ViewGroup banner = home.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertNotNull(banner.findViewById(R.id.mqbanner));
        // Tapping go starts the VPN screen and finishes home, so the next step must open a new
        // home.
        home.findViewById(R.id.btngo).performClick();
        assertEquals(MainActivityUI.class.getName(), nextScreen());
        assertTrue(home.isFinishing());

        home = Phone.open(screen(Activity_First.class));
        // Back on home starts the exit screen instead of closing the app.
        home.onBackPressed();
        assertEquals(Activity_ExitApp.class.getName(), nextScreen());
        Activity_ExitApp exit = Phone.open(screen(Activity_ExitApp.class));
        ViewGroup natives = exit.findViewById(R.id.native_container);
        assertEquals(1, natives.getChildCount());
        assertNotNull(natives.findViewById(R.id.mqbanner));
        // No starts home again and finishes the exit screen.
        exit.findViewById(R.id.btnno).performClick();
        assertEquals(Activity_First.class.getName(), nextScreen());
        assertTrue(exit.isFinishing());

        exit = Phone.open(screen(Activity_ExitApp.class));
        // Exit turns adsEnabled off; the @Before method turns it back on for the next test.
        exit.findViewById(R.id.btnexit).performClick();
        assertFalse(AdConfig.adsEnabled);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backToForegroundInPromoModeShowsTimedPromoClosableOnlyAfterFiveSeconds() {
        // setup runs create, start and resume; promoEnabled is still false from @Before, so no
        // promo dialog exists yet.
        ActivityController<Activity_First> home = Robolectric.buildActivity(Activity_First.class).setup();
        assertNull(PromoAds.fullScreenDialog);
        home.pause().stop();
        // The promo settings change only while the screen is stopped, so the restart and resume
        // path is what reads them.
        AdConfig.promoUrl = "https://promo.localhost/a";
        AdConfig.altPromoUrl = "https://promo.localhost/b";
        AdConfig.promoEnabled = true;
        home.restart().resume();
        Dialog promo = PromoAds.fullScreenDialog;
        assertTrue(promo.isShowing());
        // The WebView loads the first URL, not the alternate one.
        assertEquals("https://promo.localhost/a", shadowOf((WebView) promo.findViewById(R.id.webView)).getLastLoadedUrl());

        // 4900 ms is just under five seconds, so back is ignored and the close icon stays
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        promo.onBackPressed();
        assertTrue(promo.isShowing());
        assertFalse(promo.findViewById(R.id.icone).isEnabled());

        // Another 200 ms makes 5100 ms, past the five-second mark, so back now dismisses; idle()
        // runs the queued dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        promo.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(promo.isShowing());

        // Back twice within five seconds: the earlier promo's timer leaves the newer one's close alone.
        home.pause().stop().restart().resume();
        // The second restart comes 2000 ms after the first. Waiting 3100 ms more puts the first
        // promo at 5100 ms but the newer one at only 3100 ms, so back on the newer one must still
        // be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.pause().stop().restart().resume();
        Dialog newer = PromoAds.fullScreenDialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        newer.onBackPressed();
        assertTrue(newer.isShowing());
    }
}
