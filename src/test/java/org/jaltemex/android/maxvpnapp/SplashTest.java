/*
 * Robolectric tests that launch the app through its launcher intent against a StandInServer
 * started before and stopped after each test. Each test checks which activity Activity_Splash
 * opens, after how long, and what it leaves in AdConfig's static fields, ServerRepository, the
 * alarm manager and the "TAG:::::" log. The four tests cover a full run with its reminder, no
 * network, a refused key, and empty or cut-off settings.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ads.AdConfig;
import app.ads.ServerInfo;
import app.ads.ServerRepository;
import standin.StandInServer;

/** The launch on Activity_Splash against the stand-in server, on to Activity_First. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() {
        // The fields are static, so they are emptied before each launch; otherwise one test's
        // parsed values could pass the next test's assertions.
        AdConfig.adMobAppId = AdConfig.bannerUnitId = AdConfig.nativeUnitId = AdConfig.rewardedUnitId = "";
        AdConfig.interstitialAdId = AdConfig.appOpenAdUnitId = AdConfig.anythinkAppId = AdConfig.anythinkAppKey = "";
        AdConfig.privacyPolicyUrl = AdConfig.promoUrl = AdConfig.altPromoUrl = "";
        AdConfig.freeServers.clear();
        AdConfig.premiumServers.clear();
        AdConfig.promoEnabled = AdConfig.nativeVideoEnabled = false;
        AdConfig.adMode = 0;
        server = StandInServer.start();
        // Done before launch(), so the splash fetches from this server.
        server.pointAppAtMe();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity_Splash launch() {
        // Uses the manifest's launcher intent, so the launch matches a tap on the app icon.
        return Phone.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static String className(Intent intent) {
        // An intent with no component makes getComponent() return null, and this line throws.
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashFillsSettingsAndServersThenOpensFirstAndSchedulesReminder() throws Exception {
        launch();
        // Nothing starts during the first 2500 ms wait, and Activity_First must follow within the
        // next 8000 ms.
        assertNull(Phone.nextStarted(2500));
        Intent first = Phone.nextStarted(8000);
        assertEquals(Activity_First.class.getName(), className(first));
        // Promo mode: home's banner area holds the promo view.
        assertNotNull(((ViewGroup) Phone.open(first).findViewById(R.id.banner_container)).findViewById(R.id.mqbanner));
        // Parsed type1 (Ad Mob app-open id as the licence check logs it), then the store refused: promo mode.
        assertEquals("isAppLiveOnPlayStore: standin-admob-appopen", ShadowLog.getLogsForTag("TAG:::::").get(0).msg);
        assertEquals("", AdConfig.appOpenAdUnitId);
        assertEquals("", AdConfig.anythinkAppId);
        assertEquals("standin-admob-rewarded", AdConfig.rewardedUnitId);
        assertTrue(AdConfig.nativeVideoEnabled);
        assertEquals(server.baseUrl() + "/promo/qureka", AdConfig.promoUrl);
        assertEquals(server.baseUrl() + "/promo/gamezop", AdConfig.altPromoUrl);
        assertEquals(server.baseUrl() + "/privacy", AdConfig.privacyPolicyUrl);
        assertEquals(3, AdConfig.freeServers.size());
        assertEquals(4, AdConfig.premiumServers.size());
        ServerInfo jp = AdConfig.premiumServers.get(0);
        assertEquals("JP", jp.getCountry());
        assertEquals(server.baseUrl() + "/flag/jp.png", jp.getFlag());
        assertTrue(jp.getOvpnConfiguration().contains("premium-jp"));
        // The first free server is the default that the VPN screen loads until the user picks one.
        ServerRepository repository = new ServerRepository(app);
        assertEquals("US", repository.load().getName());
        // Saving free server 1 makes load() return DE over the default US.
        repository.save(AdConfig.freeServers.get(1));
        assertEquals("DE", repository.load().getName());

        // The reminder alarm, 4 h ahead, fires ReminderBrodcast; its notification's tap opens the app.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // 4 h is 14400000 ms ahead of now, with 60000 ms of slack for the run itself.
        assertEquals(4 * 3600_000L, alarm.getTriggerAtMs() - System.currentTimeMillis(), 60_000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderBrodcast.class.getName(), className(fired));
        // Called directly with the alarm's saved intent, as on firing.
        new ReminderBrodcast().onReceive(app, fired);
        // get(0) expects the reminder to be the first notification; with none posted it throws.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        notification.contentIntent.send();
        // The notification's tap reopens the launcher, Activity_Splash, within 1000 ms.
        Intent again = Phone.nextStarted(1000);
        assertEquals(Activity_Splash.class.getName(), className(again));
        // The splash run again refills each server list rather than appending to it.
        Phone.open(again);
        assertEquals(Activity_First.class.getName(), className(Phone.nextStarted(8000)));
        assertEquals(3, AdConfig.freeServers.size());
        assertEquals(4, AdConfig.premiumServers.size());
    }

    @Test
    public void noNetworkShowsNonCancellableDialogWhoseOkClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is Wi-Fi, unavailable and DISCONNECTED, so the splash sees no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        Activity_Splash splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Turn On Internet Connection And Open App Again", shadowOf(dialog).getMessage().toString());
        // Not cancellable: back or a tap outside can't dismiss it, only OK.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the click's posted work 500 ms to run.
        Phone.run(500);
        assertTrue(splash.isFinishing());
        // Nothing was fetched and nothing is started.
        assertTrue(AdConfig.freeServers.isEmpty());
        assertNull(Phone.nextStarted(100));
    }

    @Test
    public void refusedKeyFetchesOnlyLocalDataAndStillOpensFirst() {
        // A key the server refuses; only the promo addresses should still be filled.
        System.setProperty("cipher.Apikey", "wrong-key");
        launch();
        assertEquals(Activity_First.class.getName(), className(Phone.nextStarted(8000)));
        assertEquals(server.baseUrl() + "/promo/qureka", AdConfig.promoUrl);
        assertEquals(server.baseUrl() + "/promo/gamezop", AdConfig.altPromoUrl);
        // The rewarded id stays empty and nothing is logged under the licence-check tag.
        assertEquals("", AdConfig.rewardedUnitId);
        assertTrue(ShadowLog.getLogsForTag("TAG:::::").isEmpty());
    }

    @Test
    public void malformedOrEmptySettingsOpenFirstWithoutTheHold() {
        // An empty body skips the hold: Activity_First comes within 2000 ms, not after 2500.
        server.override(StandInServer.ADS_PATH, "");
        launch();
        assertEquals(Activity_First.class.getName(), className(Phone.nextStarted(2000)));
        Phone.run(300);
        // 300 ms later the promo address is still unset.
        assertEquals("", AdConfig.promoUrl);

        // JSON cut off after "data": still goes straight on.
        server.override(StandInServer.ADS_PATH, "{\"success\":true,\"data\":");
        launch();
        assertEquals(Activity_First.class.getName(), className(Phone.nextStarted(2000)));
        Phone.run(1000);
        // The promo address arrives within 1000 ms even though no licence-check line is logged.
        assertEquals(server.baseUrl() + "/promo/qureka", AdConfig.promoUrl);
        assertTrue(ShadowLog.getLogsForTag("TAG:::::").isEmpty());
        // Activity_First opens just once: nothing more starts within 3000 ms.
        assertNull("opened once", Phone.nextStarted(3000));
    }
}
