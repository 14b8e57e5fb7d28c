/*
 * Checks SpeedTestActivity: first the built-in server list when the speedtest.servers system
 * property is unset, then a run started from the main screen's speed test row. That run uses a
 * closed local port together with StandInServer's upload endpoint, and a second run uses only the
 * closed port. The test compares SpeedTester.kilobytesTransferred with the bytes StandInServer
 * counted, bounds the final Mbps, and checks that the live value is cleared when a new run starts.
 */
package org.jaltemex.android.maxvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.ServerInfo;
import app.ads.ServerRepository;
import app.speedtest.SpeedTester;

import java.net.ServerSocket;

import org.jaltemex.android.maxvpnapp.speedtest.SpeedTestActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The speed test, opened from the main screen's row, uploads to the HTTPS stand-in (trusted via pom.xml's trust store). */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    @Before
    public void noAds() {
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialFrequency = 3;
        // Empty placement ids and promo settings keep ads out of the way between the main screen
        // and the speed test.
        AdConfig.interstitial1Id = AdConfig.interstitial2Id = AdConfig.promoUrl = AdConfig.promoTabMode = "";
    }

    @Test
    public void measuresUploadToFastestServerThenZeroWhenUnreachable() throws Exception {
        // Unset, the list is the upload URLs of the hosts UploadWorkerThread accepts; the setting replaces it.
        System.clearProperty("speedtest.servers");
        // servers() reads the property; with it cleared, the built-in list has 11 HTTPS upload.php
        // entries.
        String[] named = SpeedTestActivity.servers();
        assertEquals(11, named.length);
        assertEquals("https://kispl.isp.krutarth.network/speedtest/upload.php", named[0]);
        for (String url : named) assertTrue(url, url.matches("https://[a-z0-9.-]+/speedtest/upload\\.php"));
        String dead;
        // Binds a free port and closes the socket, leaving a local address with nothing listening
        // on it.
        try (ServerSocket s = new ServerSocket(0)) {
            dead = "https://127.0.0.1:" + s.getLocalPort() + "/upload";
        }
        // A comma-separated list with the dead URL first, so ping-based selection has to pass over
        // it.
        System.setProperty("speedtest.servers", dead + "," + StandInServer.startUpload());
        new ServerRepository(RuntimeEnvironment.getApplication()).save(new ServerInfo("DE", "", "client\nremote localhost 1194", "u", "p"));
        MainActivityUI main = Robolectric.buildActivity(MainActivityUI.class).setup().get();
        main.findViewById(R.id.layspeedtest).performClick();
        Intent intent = Phone.nextStarted(2000);
        assertEquals(SpeedTestActivity.class.getName(), intent.getComponent().getClassName());
        SpeedTestActivity screen = Phone.open(intent);
        Button start = screen.findViewById(R.id.btn_start);
        TextView live = screen.findViewById(R.id.tv_live_speed), fin = screen.findViewById(R.id.tv_final_speed);

        // uploadedBytes is cumulative, so the difference from this baseline is what this run
        // uploaded.
        long before = StandInServer.uploadedBytes.get();
        start.performClick();
        assertEquals("Selecting best server based on ping...", start.getText().toString());
        double maxLive = 0;
        // Polls up to 120 × 500 ms = 60 s until a final speed appears, keeping the highest live
        // value seen.
        for (int i = 0; i < 120 && fin.getText().length() == 0; i++) {
            Phone.run(500);
            maxLive = Math.max(maxLive, mbps(live));
        }
        assertTrue("live speed shown while running: " + maxLive, maxLive > 0);
        long kb = SpeedTester.kilobytesTransferred, sent = StandInServer.uploadedBytes.get() - before;
        assertTrue("uploads reached the stand-in", kb > 0);
        // Each kilobyte SpeedTester counts must match 1024 bytes received by the server.
        assertEquals(sent, kb * 1024);
        // Mbps = kilobytes * 8 / 1000 over the 8+ seconds the upload workers run
        double speed = mbps(fin);
        // For example, 10000 KB gives 80 Mb: over at least 8 s that is at most 10 Mbps, and over
        // at most 60 s it is at least about 1.33 Mbps.
        assertTrue(fin.getText() + " for " + kb + " KB", speed > 0 && speed <= kb * 8 / 1000.0 / 8 && speed >= kb * 8 / 1000.0 / 60);
        assertEquals("Start", start.getText().toString());
        assertTrue(start.isEnabled());

        // Only the dead URL is left, and the live text still shows the previous run until Start
        // clears it.
        System.setProperty("speedtest.servers", dead);
        assertTrue(mbps(live) > 0);
        start.performClick();
        assertEquals("no left-over live speed", 0, mbps(live), 0);
        // Waits up to 40 × 250 ms = 10 s for the failed run to report 0.0 Mbps.
        for (int i = 0; i < 40 && fin.getText().length() == 0; i++) Phone.run(250);
        assertEquals("0.0 Mbps", fin.getText().toString());

        screen.findViewById(R.id.backlay).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Strips the unit suffix; empty text counts as 0.
     */
    private static double mbps(TextView view) {
        String text = view.getText().toString().replace(" Mbps", "");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }
}
