/*
 * Runs an upload speed test from one screen. A tap disables the button, and a worker thread picks
 * the server with the quickest TCP connect and starts a SpeedTester on it. The main thread then
 * polls that tester to show the live figure until it reports finished, and only then is the button
 * enabled again.
 */
package org.jaltemex.android.maxvpnapp.speedtest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import app.speedtest.BackClickListener;
import app.speedtest.SelectingServerRunnable;
import app.speedtest.SpeedTester;

import org.jaltemex.android.maxvpnapp.R;

/**
 * Upload speed test. The upload URLs are those of the hosts UploadWorkerThread accepts, unless the
 * system property "speedtest.servers" (comma-separated) replaces them; the one with the lowest
 * ping is measured.
 */
public class SpeedTestActivity extends AppCompatActivity {
    /**
     * Used only when the speedtest.servers property is absent. An override must be comma-separated
     * the same way, and pickServer trims spaces around each entry.
     */
    private static final String SERVERS = "https://kispl.isp.krutarth.network/speedtest/upload.php,"
            + "https://speedtest.kingnetsol.com/speedtest/upload.php,"
            + "https://speedtest.treelink.in/speedtest/upload.php,"
            + "https://ookla.eleconinfotech.net/speedtest/upload.php,"
            + "https://speedtest.anand.charotarbroadband.in/speedtest/upload.php,"
            + "https://speedtest.bechraji.plusnet.co.in/speedtest/upload.php,"
            + "https://superfastnetsol.com/speedtest/upload.php,"
            + "https://speed.minpl.com/speedtest/upload.php,"
            + "https://speedtest-mds01.gtpl.net/speedtest/upload.php,"
            + "https://speedtest-brd01.gtpl.net/speedtest/upload.php,"
            + "https://speedtest1.softnetcable.com/speedtest/upload.php";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Button startButton;
    private TextView liveSpeed, finalSpeed;
    private SpeedTester tester;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedtest);
        startButton = findViewById(R.id.btn_start);
        liveSpeed = findViewById(R.id.tv_live_speed);
        finalSpeed = findViewById(R.id.tv_final_speed);
        findViewById(R.id.backlay).setOnClickListener(new BackClickListener(this));
        startButton.setOnClickListener(v -> startTest());
    }

    private void startTest() {
        // Keeping the button disabled until the run ends stops a second run from replacing tester
        // mid-test.
        startButton.setEnabled(false);
        liveSpeed.setText(R.string._0_mbps);
        finalSpeed.setText("");
        // The click handler already runs on the UI thread, so this runnable executes at once,
        // before the worker starts.
        runOnUiThread(new SelectingServerRunnable(startButton));
        new Thread(() -> {
            // pickServer blocks on socket connects of up to 3 s each, so it runs off the main
            // thread; if all eleven default hosts time out, that takes about 33 s.
            tester = new SpeedTester(pickServer());
            tester.start();
            // The post comes after the assignment, so showSpeed always sees this run's tester.
            handler.post(this::showSpeed);
        }).start();
    }

    /** Shows the live speed every 500 ms while the test runs, then the measured one. */
    private void showSpeed() {
        if (tester.isFinished()) {
            finalSpeed.setText(tester.getMeasuredSpeed() + " Mbps");
            startButton.setText("Start");
            startButton.setEnabled(true);
        } else {
            liveSpeed.setText(tester.getLiveSpeed() + " Mbps");
            handler.postDelayed(this::showSpeed, 500);
        }
    }

    /** The upload URLs that a run chooses from. */
    public static String[] servers() {
        return System.getProperty("speedtest.servers", SERVERS).split(",");
    }

    /** The first server unless a later one answers a TCP connect faster. */
    private String pickServer() {
        String best = "";
        long bestPing = Long.MAX_VALUE;
        for (String server : servers()) {
            long ping = ping(server.trim());
            // The strict comparison keeps the earlier server on a tie, so pings of 120, 80 and 80
            // pick the second. The empty check takes the first entry as the starting pick even
            // when its ping failed.
            if (best.isEmpty() || ping < bestPing) {
                best = server.trim();
                bestPing = ping;
            }
        }
        return best;
    }

    private long ping(String server) {
        try (Socket socket = new Socket()) {
            URL url = new URL(server);
            long start = System.currentTimeMillis();
            // A URL without a port, as each default one is, uses the scheme's port, 443 for https;
            // the connect gives up after 3000 ms.
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() < 0 ? url.getDefaultPort() : url.getPort()), 3000);
            return System.currentTimeMillis() - start;
        } catch (Exception e) {
            // Any failure, from a bad URL to a timeout, scores as the worst ping, so that server
            // loses to any server that answers.
            return Long.MAX_VALUE;
        }
    }
}
