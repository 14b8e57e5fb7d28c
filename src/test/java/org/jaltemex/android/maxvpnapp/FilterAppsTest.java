/*
 * Exercises the app filter screen under Robolectric with three fake installed apps plus the app
 * itself. The screen opens from the main screen and lists apps sorted by label, each with a
 * switch. Every switch change is stored both as a per-package boolean and in an excluded_apps JSON
 * map. A case-insensitive search filters the list, and the excluded packages reach the VPN when
 * the user connects.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import app.ads.AdConfig;
import app.ads.ServerInfo;
import app.ads.ServerRepository;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app filter screen, opened from the main screen, and its exclusions reaching the VPN start. */
@RunWith(RobolectricTestRunner.class)
public class FilterAppsTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Opened directly so the test can read the switch choices the screen stores in app_prefs.
        prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialFrequency = 3;
        // With no interstitial placement and no promo link, any interstitial step just continues
        // and navigation is not held up.
        AdConfig.interstitial1Id = AdConfig.interstitial2Id = AdConfig.promoUrl = AdConfig.promoTabMode = "";
        AdConfig.isConnected = AdConfig.isPremium = false;
        OpenVPNService.setDefaultStatus();
        // Emptied so the final assertion sees only the exclusions from this test's connect.
        OpenVpnApi.lastExcludedApps = new ArrayList<>();
        // Installed out of alphabetical order, so the sorted list shows that the screen does the
        // sorting.
        install("com.example.zulu", "Zulu Chat");
        install("com.example.alpha", "Alpha Maps");
        install("com.example.mike", "Mike Music");
        // The app's own package gets an icon too, since it appears in the list beside the fake
        // ones.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new ColorDrawable());
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is what the package manager returns as the app's label, so the rows
        // show these names.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
    }

    /** The labels of the rows recyclerapplist shows, top to bottom. */
    private static List<String> labels(Activity_FilterApps a) {
        List<String> out = new ArrayList<>();
        // Counts only the row views the RecyclerView has attached, not the adapter's items.
        for (int i = 0; i < a.recyclerView.getChildCount(); i++)
            out.add(((TextView) a.recyclerView.getChildAt(i).findViewById(R.id.filter_title)).getText().toString());
        return out;
    }

    private static Switch switchOf(Activity_FilterApps a, String label) {
        // A label not on screen gives index -1, and getChildAt then returns null.
        return a.recyclerView.getChildAt(labels(a).indexOf(label)).findViewById(R.id.onoffswitch);
    }

    /** Types into the search field of the action bar's search item (R.menu.dashboard) and lets the filter run. */
    private static void search(Activity_FilterApps a, String text) {
        Toolbar bar = a.findViewById(R.id.toolbar);
        // The search item's action view is a ViewGroup whose first child is taken to be the text
        // field.
        ViewGroup searchView = (ViewGroup) bar.getMenu().findItem(R.id.action_search).getActionView();
        ((EditText) searchView.getChildAt(0)).setText(text);
        // Gives the filter time to run and the list time to redraw before the caller reads it.
        Phone.run(300);
    }

    private Object excluded() {
        return prefs.getString("excluded_apps", null);
    }

    @Test
    public void excludedAppsFromFilterScreenReachTheVpnStart() {
        // A saved server gives the main screen something to connect to later.
        new ServerRepository(app).save(new ServerInfo("Test", "", "client\nremote localhost 1194", "u", "p"));
        ActivityController<MainActivityUI> main = Robolectric.buildActivity(MainActivityUI.class).setup();
        main.get().findViewById(R.id.layfilter).performClick();
        Intent started = Phone.nextStarted(2000);
        assertEquals(Activity_FilterApps.class.getName(), started.getComponent().getClassName());
        // Pausing and stopping the main screen mirrors it going into the background while the
        // filter screen is on top.
        main.pause().stop();

        Activity_FilterApps filter = Phone.open(started);
        Phone.run(500);
        // After 500 ms of loading, the progress bar must be hidden and the list filled.
        assertEquals(View.GONE, filter.progressBar.getVisibility());
        Toolbar bar = filter.findViewById(R.id.toolbar);
        assertTrue(filter.getActionBar() != null && bar.getMenu().findItem(R.id.action_search) != null);
        // Sorted by label; every switch starts on; the row shows the package's icon.
        assertEquals(Arrays.asList("Alpha Maps", "Max VPN", "Mike Music", "Zulu Chat"), labels(filter));
        for (String label : labels(filter)) assertTrue(switchOf(filter, label).isChecked());
        View alphaRow = filter.recyclerView.getChildAt(0);
        assertNotNull(((ImageView) alphaRow.findViewById(R.id.filter_image)).getDrawable());

        // Off: stored and excluded; off and on again: stored and removed from the map.
        switchOf(filter, "Mike Music").performClick();
        switchOf(filter, "Zulu Chat").performClick();
        assertFalse(prefs.getBoolean("com.example.mike", true));
        // Each switched-off package appears as both the key and the value of the map.
        assertEquals("{\"com.example.zulu\":\"com.example.zulu\",\"com.example.mike\":\"com.example.mike\"}", excluded());
        switchOf(filter, "Zulu Chat").performClick();
        // Switching a row back on stores true rather than deleting the boolean.
        assertTrue(prefs.getBoolean("com.example.zulu", false));
        assertEquals("{\"com.example.mike\":\"com.example.mike\"}", excluded());

        // The toolbar's navigation button goes back through the interstitial and finishes the screen.
        ImageButton nav = null;
        // The toolbar's navigation button is found as its ImageButton child; if there were
        // several, the last one found would be used.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) nav = (ImageButton) bar.getChildAt(i);
        nav.performClick();
        Phone.run(100);
        assertTrue(filter.isFinishing());

        // Back on the main screen, connect (the user accepts the VPN consent): the tunnel gets the exclusion.
        main.restart().start().resume();
        Phone.run(300);
        main.get().findViewById(R.id.connect_btn).performClick();
        // Connecting first asks for VPN consent through an activity started for result, and
        // returning RESULT_OK to it acts as the user's acceptance.
        Intent consent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        shadowOf(main.get()).receiveResult(consent, Activity.RESULT_OK, null);
        Phone.run(100);
        // Only Mike Music is excluded, since Zulu Chat was switched back on.
        assertEquals(Arrays.asList("com.example.mike"), OpenVpnApi.lastExcludedApps);
        // A stored switch choice is shown again when the screen is opened anew.
        Activity_FilterApps again = Phone.open(new Intent(app, Activity_FilterApps.class));
        Phone.run(500);
        assertFalse(switchOf(again, "Mike Music").isChecked());
        assertTrue(switchOf(again, "Zulu Chat").isChecked());
    }

    @Test
    public void searchFiltersByLabelIgnoringCase() {
        Activity_FilterApps filter = Phone.open(new Intent(app, Activity_FilterApps.class));
        Phone.run(500);
        search(filter, "MUSIC");
        assertEquals(Arrays.asList("Mike Music"), labels(filter));
        // Results and a cleared search keep the opening order, by label.
        search(filter, "a");
        // "a" matches every label that contains an a; Mike Music has none, so it drops out.
        assertEquals(Arrays.asList("Alpha Maps", "Max VPN", "Zulu Chat"), labels(filter));
        search(filter, "nothing like it");
        assertEquals(0, filter.recyclerView.getChildCount());
        search(filter, "");
        assertEquals(Arrays.asList("Alpha Maps", "Max VPN", "Mike Music", "Zulu Chat"), labels(filter));
    }
}
