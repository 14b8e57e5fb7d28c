/*
 * Opens MainActivityUI with one saved server and exercises connect and disconnect, a refused tap,
 * teardown after destroy, the drawer items and the result screen under Robolectric. setUp resets
 * AdConfig statics and the OpenVPNService status, saves a server through ServerRepository and an
 * excluded-app map through PrefsStore, then opens the screen and lets 300 ms pass. Helpers read
 * view text, the resource id of the shield drawable and the timer as seconds. VPN consent comes
 * from the prepare result set on ShadowVpnService and is answered with receiveResult.
 * OpenVpnApi.lastConfig and lastExcludedApps expose what the connect path handed on.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.ads.AdConfig;
import app.ads.PrefsStore;
import app.ads.ServerInfo;
import app.ads.ServerRepository;
import com.pixplicity.easyprefs.library.Prefs;
import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;

/** The main VPN screen as Activity_First opens it, its drawer, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application, used for intents, shared preferences and the queue of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivityUI main;

    @Before
    public void setUp() {
        AdConfig.isConnected = AdConfig.isPremium = false;
        AdConfig.interstitial1Id = AdConfig.interstitial2Id = "placement";
        AdConfig.promoUrl = AdConfig.promoTabMode = "";
        AdConfig.privacyPolicyUrl = "https://localhost/policy";
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialFrequency = 1;
        OpenVPNService.setDefaultStatus();
        // The saved config text and credentials are what the connect path must hand to OpenVpnApi,
        // as the connect test checks.
        new ServerRepository(app).save(new ServerInfo("DE", "", "client\nremote localhost 1194", "user", "pass"));
        // The connect test expects exactly this one package name in the excluded list passed to
        // OpenVpnApi.
        HashMap<String, String> excluded = new HashMap<>(Collections.singletonMap("com.other.app", "com.other.app"));
        new PrefsStore(app).putObject("excluded_apps", excluded);
        main = Phone.open(new Intent(app, MainActivityUI.class));
        // Lets real time pass so that work started off the main thread during creation can post
        // its results before tests read views.
        Phone.run(300);
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the shield image was created from, so tests can tell the tick
     * drawable from the cross.
     */
    private int shield() {
        return shadowOf(((ImageView) view(R.id.imageView8)).getDrawable()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Parses H:MM:SS text; for example "0:01:05" gives 0*3600 + 1*60 + 5 = 65 seconds. Text with
     * fewer than three colon-separated parts, or with parts that are not digits, throws.
     */
    private int timerSeconds() {
        String[] t = text(main, R.id.tv_timer).split(":");
        return Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60 + Integer.parseInt(t[2]);
    }

    @Test
    public void connectThenDisconnect() {
        assertEquals("DE", text(main, R.id.vpn_country_name));
        // A non-null prepare result means the system still needs user consent, so the click must
        // start that intent instead of connecting.
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        view(R.id.connect_btn).performClick();
        assertEquals(consent, started());
        assertEquals(View.VISIBLE, view(R.id.progressbar).getVisibility());
        assertEquals(View.GONE, view(R.id.connect_btn).getVisibility());
        // With no consent answer after 900 ms, the status stays NOPROCESS while the loading text
        // shows.
        idle(900);
        assertEquals("Loading.", text(main, R.id.vpn_connection_time));
        assertEquals("NOPROCESS", OpenVPNService.getStatus());

        // Answering RESULT_OK to the same intent lets the screen go on and connect with the saved
        // config.
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals("client\nremote localhost 1194", OpenVpnApi.lastConfig);
        assertEquals(Collections.singletonList("com.other.app"), OpenVpnApi.lastExcludedApps);
        // The result screen may be started only after background work, so it is polled for up to a
        // second.
        Intent result = Phone.nextStarted(1000);
        assertEquals(Activity_Sucessfull.class.getName(), result.getComponent().getClassName());
        assertEquals("CONNECTED", OpenVPNService.getStatus());
        assertTrue(AdConfig.isConnected);
        assertEquals(R.drawable.ic_shield_tick, shield());
        assertEquals("Connected", text(main, R.id.vpn_connection_time));
        assertEquals(View.VISIBLE, view(R.id.lay_connectiontime).getVisibility());
        assertEquals(View.GONE, view(R.id.progressbar).getVisibility());
        assertEquals("1.2 Mbps", text(main, R.id.downloading_speed));
        assertEquals("0.4 Mbps", text(main, R.id.uploading_speed));
        // The first second lets the timer tick start; after 3000 ms more it must read exactly 3
        // seconds later.
        idle(1000);
        int before = timerSeconds();
        idle(3000);
        assertEquals(before + 3, timerSeconds());
        Activity done = Phone.open(result);
        assertEquals("Connected", text(done, R.id.tvstatus));
        assertEquals("DE", text(done, R.id.tvcountry));

        // Tapping the ellipse while connected asks for confirmation; cancel closes the dialog and
        // leaves the connection up.
        view(R.id.first_elipse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!dialog.isShowing() && AdConfig.isConnected);
        view(R.id.first_elipse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect).performClick();
        Phone.run(200);
        assertEquals("NOPROCESS", OpenVPNService.getStatus());
        assertTrue(!AdConfig.isConnected && !main.vpnActive);
        assertEquals(R.drawable.ic_shield_cross, shield());
        assertEquals("Disconnected", text(main, R.id.vpn_connection_time));
        assertEquals("0 Mbps", text(main, R.id.downloading_speed));
        assertEquals("0 Mbps", text(main, R.id.uploading_speed));
        assertEquals(View.VISIBLE, view(R.id.connect_btn).getVisibility());
        // After disconnect, 3000 ms of idling must leave the timer value unchanged.
        idle(1000);
        before = timerSeconds();
        idle(3000);
        assertEquals(before, timerSeconds());

        // A new connection's time starts at 0:00:00.
        view(R.id.connect_btn).performClick();
        // The prepare result set earlier is still in place, so the consent intent is read back
        // from the started queue and answered.
        shadowOf(main).receiveResult(started(), Activity.RESULT_OK, null);
        assertEquals("CONNECTED", OpenVPNService.getStatus());
        idle(1000);
        assertEquals(0, timerSeconds());
    }

    @Test
    public void tapWhileInProgressIsRefused() {
        // With a status other than the default, a tap only shows a toast and leaves the button and
        // the status as they are.
        OpenVPNService.setStatus("AUTH");
        view(R.id.connect_btn).performClick();
        assertEquals("Please Wait for sometime", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.connect_btn).getVisibility());
        assertEquals("AUTH", OpenVPNService.getStatus());

        // The user declines the VPN consent: the connect button is back and the dots stop.
        OpenVPNService.setDefaultStatus();
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        view(R.id.connect_btn).performClick();
        // RESULT_CANCELED declines consent; 900 ms later the loading animation has stopped and the
        // idle views are back.
        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        idle(900);
        assertEquals(View.VISIBLE, view(R.id.connect_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.progressbar).getVisibility());
        assertEquals("Disconnected", text(main, R.id.vpn_connection_time));
    }

    /**
     * Sends the state extra on the connectionState action through LocalBroadcastManager, which the
     * screen's receiver listens to, then idles 100 ms so the update reaches the views.
     */
    private static void broadcast(String state) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("connectionState").putExtra("state", state));
        idle(100);
    }

    @Test
    public void destroyedScreenStopsItsTimerAndStateUpdates() {
        // A second screen with its own controller, so that it can be destroyed while the one from
        // setUp stays.
        ActivityController<MainActivityUI> screen = Robolectric.buildActivity(MainActivityUI.class).setup();
        MainActivityUI old = screen.get();
        broadcast("CONNECTED");
        assertEquals("Connected", text(old, R.id.vpn_connection_time));
        // After destroy, 3000 ms of idling must leave the timer text unchanged, and a DISCONNECTED
        // broadcast must not change the status text; both the timer and the receiver have to stop
        // on destroy.
        screen.pause().stop().destroy();
        String time = text(old, R.id.tv_timer);
        idle(3000);
        assertEquals(time, text(old, R.id.tv_timer));
        broadcast("DISCONNECTED");
        assertEquals("Connected", text(old, R.id.vpn_connection_time));
    }

    /**
     * Opens the drawer, checks it is visible and clicks the child at that index; the tests use 0
     * for servers, 1 for share, 2 for the privacy policy and 3 for rate.
     */
    private void drawerItem(int index) {
        view(R.id.drawer_opener).performClick();
        ViewGroup nav = view(R.id.nav_view);
        assertEquals(View.VISIBLE, nav.getVisibility());
        nav.getChildAt(index).performClick();
        Phone.run(100);
    }

    /**
     * Pops the next queued started activity, or null when there is none.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void drawerItems() {
        drawerItem(0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.servers_tablayout));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While connected, the same item refuses to open the server list and shows a toast
        // instead.
        AdConfig.isConnected = true;
        drawerItem(0);
        assertEquals("Please disconnect the VPN first", ShadowToast.getTextOfLatestToast());

        // null stands for the drawer's share item and the other entry for the share icon; both
        // must start a chooser whose text ends with this package's store details path.
        for (View share : new View[]{null, view(R.id.ivshareapp)}) {
            if (share == null) drawerItem(1); else share.performClick();
            Intent chooser = started();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        }

        drawerItem(2);
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://localhost/policy", policy.getDataString());
        // checkActivities(true) makes startActivity throw when nothing handles the intent, which
        // brings out the screen's toast for an unusable policy URL; it is switched off again so
        // later starts succeed.
        shadowOf(app).checkActivities(true);
        drawerItem(2);
        assertEquals("Please give a valid privacy policy URL.", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        // As with share, null means the drawer item and the other entry is the rate layout; Later
        // must close the dialog each time.
        for (View rate : new View[]{null, view(R.id.layoutrate)}) {
            if (rate == null) drawerItem(3); else rate.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btn_later).performClick();
            assertTrue(!dialog.isShowing());
        }
        main.findViewById(R.id.layoutrate).performClick();
        // The rate button stores 420 under rate_index in app_data and opens the market URI for
        // this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rt).performClick();
        assertEquals(420, app.getSharedPreferences("app_data", 0).getInt("rate_index", 0));
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
    }

    @Test
    public void resultScreenFromExtraOrSavedServer() {
        // An explicit country extra is shown as given; without it, the saved sname preference is
        // used and the code DE is shown as Germany.
        Intent intent = new Intent(app, Activity_Sucessfull.class).putExtra(AdConfig.EXTRA_COUNTRY_NAME, "Japan");
        assertEquals("Japan", text(Phone.open(intent), R.id.tvcountry));
        Prefs.putString("sname", "DE");
        Activity done = Phone.open(new Intent(app, Activity_Sucessfull.class));
        assertEquals("Result", text(done, R.id.activity_name));
        assertEquals("Germany", text(done, R.id.tvcountry));
        done.findViewById(R.id.backlay).performClick();
        assertTrue(done.isFinishing());
    }
}
