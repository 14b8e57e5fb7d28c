/*
 * Measures upload speed by running four upload workers against one server URL in a fixed pool,
 * then dividing the shared kilobyte counter by the elapsed time. run resets the static counter and
 * start time, polls every 100 ms until the pool terminates, then stores the final rate and sets
 * finished. While it runs, another thread can poll getLiveSpeed for an interim rate;
 * getMeasuredSpeed holds the result once isFinished returns true. Because the counter is static,
 * two tests running at once would share one count.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTester extends Thread {
    public String serverUrl = "";
    public long startTime;
    public double uploadSeconds = 0;
    /**
     * Volatile so that a thread polling isFinished sees the write made at the end of run.
     */
    public volatile boolean finished = false;

    public double elapsedSeconds = 0;
    public double speedMbps = 0;

    public SpeedTester(String server) {
        serverUrl = server;

    }

    // Kilobytes sent so far by all upload threads
    public static volatile int kilobytesTransferred = 0;

    /**
     * Rounds half up through BigDecimal, so 3.14159 with 2 digits becomes 3.14. NaN or an infinite
     * value makes the constructor throw, and such a value yields 0.
     */
    private double roundTo(double number, int digits) {
        if (digits < 0) throw new IllegalArgumentException();

        BigDecimal bd;
        try {
            bd = new BigDecimal(number);
        } catch (Exception ex) {
            return 0;
        }
        bd = bd.setScale(digits, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public double getMeasuredSpeed() {
        return roundTo(speedMbps, 2);
    }

    public double getLiveSpeed() {

        if (SpeedTester.kilobytesTransferred >= 0) {
            elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0;
            // Kilobytes divided by 1000 give megabytes, and times 8 give megabits; for example,
            // 1500 KB after 3 s gives 1.5*8/3 = 4.0 Mbps. At zero elapsed time the quotient is NaN
            // or infinite, so roundTo returns 0.
            return roundTo((SpeedTester.kilobytesTransferred / 1000.0 * 8) / elapsedSeconds, 2);
        }
        return 0;
    }

    public boolean isFinished() {
        return finished;
    }

    public void run() {
        try {
            URL url = new URL(serverUrl);

            // Reset recent transfer on bytes transferred

            SpeedTester.kilobytesTransferred = 0;
            // Taken before the workers launch, so their connection setup counts toward the elapsed
            // time.
            startTime = System.currentTimeMillis();

            // Loop through threads

            ExecutorService es = Executors.newFixedThreadPool(4);

            for (int i = 0; i < 4; i++) {
                es.execute(new UploadWorkerThread(url));
            }

            es.shutdown();
            // shutdown lets the four queued workers finish, and this loop then waits by polling.
            // Interrupts are swallowed, so interrupting this thread does not end the wait.
            while (!es.isTerminated()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }

            // We're done

            uploadSeconds = (System.currentTimeMillis() - startTime) / 1000.0;

            // Calculate Mb/s transfered
            speedMbps = (SpeedTester.kilobytesTransferred / 1000.0 * 8) / uploadSeconds;

        } catch (Exception e) {
            // A failure such as a malformed URL skips the rate calculation and leaves speedMbps
            // unchanged.
            e.printStackTrace();
        }

        // Set after the catch, so callers polling isFinished stop even when the test failed.
        finished = true;
    }
}
