/*
 * Checks the server choice dialog reached from MainActivityUI and the RegionChooserDialog
 * fragment. AdConfig holds two free and two premium servers whose flag URLs point at a
 * StandInServer that is started before each test and stopped after it. A free row pick closes the
 * dialog and updates the main screen, ServerRepository and the default shared preferences. A
 * locked VIP row opens a lock dialog whose watch path falls back to an interstitial before the
 * server is delivered, and a plain VIP row tap goes through an interstitial. The Host activity
 * implements RegionPickListener to capture what the region chooser hands back.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdConfig;
import app.ads.RegionChooserDialog;
import app.ads.ServerInfo;
import app.ads.ServerRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The server choice dialog from the main screen (free and VIP tabs) and the region chooser. */
@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {
    /**
     * Started in setUp and stopped in tearDown; server() reads its base URL, so it must be running
     * first.
     */
    private StandInServer server;

    /**
     * Builds a server for country code cc, with a lower-case flag path on the local server, a
     * config named after the code and fixed credentials.
     */
    private ServerInfo server(String cc) {
        return new ServerInfo(cc, server.baseUrl() + "/flag/" + cc.toLowerCase() + ".png", "cfg-" + cc, "u", "p");
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Free servers fill page 0 and premium servers fill page 1 in the order listed, and the
        // row indexes in the tests rely on that order.
        AdConfig.freeServers = new ArrayList<>(List.of(server("DE"), server("FR")));
        AdConfig.premiumServers = new ArrayList<>(List.of(server("US"), server("GB")));
        AdConfig.vipUnlocked = AdConfig.isPremium = AdConfig.isConnected = false;
        AdConfig.interstitialCount = 0;
        // Frequency 1 and non-empty placement ids let the tests expect an interstitial on a pick,
        // as the VIP test counts.
        AdConfig.interstitialFrequency = 1;
        AdConfig.interstitial1Id = AdConfig.interstitial2Id = "standin-placement";
        AdConfig.rewardedUnitId = "standin-rewarded";
        AdConfig.promoUrl = AdConfig.promoTabMode = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main screen with a saved server whose flag cannot load, so a flag shown later is the chosen one's. */
    private MainActivityUI main() {
        new ServerRepository(RuntimeEnvironment.getApplication()).setDefaultServer(new ServerInfo("NL", server.baseUrl() + "/none", "c", "u", "p"));
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivityUI.class));
    }

    /**
     * Clicks the trigger, lets 300 ms of real time pass for the list to load, then requires the
     * latest dialog to be showing with its progress bar hidden.
     */
    private static Dialog open(View trigger) {
        trigger.performClick();
        Phone.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.servers_progressbar).getVisibility());
        return dialog;
    }

    /**
     * Returns the page at that index of the view pager: 0 holds free rows, 1 holds VIP rows.
     */
    private static ViewGroup page(Dialog dialog, int index) {
        return (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.servers_viewPager)).getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void freePickFromMainScreenIsSavedAndShown() {
        MainActivityUI main = main();
        Dialog dialog = open(main.findViewById(R.id.layoutserver));
        View row = page(dialog, 0).getChildAt(0);
        assertEquals(2, page(dialog, 0).getChildCount());
        assertEquals("Germany", text(row, R.id.region_title));
        assertEquals("Server Free 1", text(row, R.id.tvservernumber));

        row.performClick();
        // Polls up to 50 × 100 ms = 5 s for the chosen flag, fetched from the local server, to
        // appear.
        for (int i = 0; i < 50 && main.countryImage.getDrawable() == null; i++) Phone.run(100);
        assertFalse(dialog.isShowing());
        assertEquals("DE", main.countryName.getText().toString());
        assertNotNull(main.countryImage.getDrawable());
        // The pick is stored in ServerRepository and, as sname and simage, in the default
        // preferences, both set to the country code.
        assertEquals("DE", new ServerRepository(main).load().getName());
        assertEquals("DE", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        assertEquals("DE", prefs.getString("sname", null));
        assertEquals("DE", prefs.getString("simage", null));

        // The drawer's upgrade item opens it too; the back layout closes it and delivers nothing.
        dialog = open(((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0));
        // Backing out leaves the DE pick saved.
        dialog.findViewById(R.id.backlay).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("DE", new ServerRepository(main).load().getName());
    }

    @Test
    public void tabsSwitchAndVipPicksGoThroughTheLockDialogOrAnInterstitial() {
        MainActivityUI main = main();
        Dialog dialog = open(main.findViewById(R.id.layoutserver));
        ViewGroup tabs = dialog.findViewById(R.id.servers_tablayout);
        assertEquals("VIP Servers", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Only the selected page is visible; tapping the second tab swaps which page is shown.
        assertEquals(View.GONE, page(dialog, 1).getVisibility());
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, page(dialog, 0).getVisibility());
        assertEquals(View.VISIBLE, page(dialog, 1).getVisibility());

        View row = page(dialog, 1).getChildAt(0);
        assertEquals("Server Premium 1", text(row, R.id.tvservernumber));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lockLayout).getVisibility());
        // The lock tap opens a premium dialog over the list; Later closes only that dialog and
        // saves nothing, so NL remains.
        row.findViewById(R.id.lockLayout).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.btn_later).performClick();
        assertFalse(premium.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("NL", new ServerRepository(main).load().getName());

        // Watch: the rewarded ad has no fill, the fallback interstitial runs, then the server is delivered.
        int interstitials = AdConfig.interstitialCount;
        row.findViewById(R.id.lockLayout).performClick();
        premium.findViewById(R.id.btn_watch).performClick();
        Phone.run(500);
        assertEquals(interstitials + 1, AdConfig.interstitialCount);
        assertFalse(premium.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("US", main.countryName.getText().toString());
        // Watching delivers US this once but does not unlock VIP or premium.
        assertFalse(AdConfig.vipUnlocked || AdConfig.isPremium);

        // A row tap shows an interstitial and then delivers.
        dialog = open(main.findViewById(R.id.layoutserver));
        // The second VIP row is tapped directly rather than through its lock; an interstitial runs
        // and GB is delivered.
        page(dialog, 1).getChildAt(1).performClick();
        Phone.run(300);
        assertFalse(dialog.isShowing());
        assertEquals("GB", new ServerRepository(main).load().getName());
    }

    /**
     * Minimal host that records the region passed to selectRegion, so the test can check that the
     * dialog calls its host.
     */
    public static class Host extends FragmentActivity implements RegionChooserDialog.RegionPickListener {
        ServerInfo picked;

        @Override
        public void selectRegion(ServerInfo region) {
            picked = region;
        }
    }

    @Test
    public void regionChooserHandsThePickToItsHostAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Shown through the host's fragment manager so the host is the dialog's activity.
        RegionChooserDialog.newInstance().show(host.getSupportFragmentManager(), RegionChooserDialog.TAG);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup list = dialog.findViewById(R.id.regions_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.regions_progress).getVisibility());
        // Row 1 is France, the second free server.
        assertEquals("France", text(list.getChildAt(1), R.id.region_title));

        list.getChildAt(1).performClick();
        // assertSame requires the very ServerInfo object from freeServers to be handed over.
        assertSame(AdConfig.freeServers.get(1), host.picked);
        assertFalse(dialog.isShowing());
    }
}
