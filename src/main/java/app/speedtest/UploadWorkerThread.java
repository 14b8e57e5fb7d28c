/*
 * Repeatedly POSTs a 150 KiB buffer to one HTTPS URL, adding each completed upload to the shared
 * kilobyte counter in SpeedTester. Each pass opens a fresh connection, writes the buffer, waits
 * for a response code and then closes. The loop stops once 8 seconds have passed since the thread
 * started, but this is checked only after an upload completes. The hostname verifier requires both
 * the default certificate-name check and membership in a fixed host list. Any exception ends the
 * worker at once without counting the failed upload.
 */
package app.speedtest;

import java.io.DataOutputStream;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class UploadWorkerThread extends Thread {
    public URL targetUrl;

    public UploadWorkerThread(URL url) {
        this.targetUrl = url;
    }

    public void run() {

        // Upload garbage data (150 KB) multiple times to get a live bandwidth measurement in between

        int dataLength = 1024 * 150;

        // New arrays are zero-filled, so the payload is 153600 zero bytes.
        byte[] data = new byte[dataLength];
        long startTime, endTime, duration;


        // Taken once, so the 8-second limit covers all passes together rather than each upload.
        startTime = System.currentTimeMillis();

        while (true) {

            try {

                // Init new connection

                HttpsURLConnection conn = (HttpsURLConnection) targetUrl.openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");


                SSLSocketFactory sf = (SSLSocketFactory) SSLSocketFactory.getDefault();
                conn.setSSLSocketFactory(sf);

                // A host outside the list, or a listed host whose certificate does not match its
                // name, fails verification. The connection then throws, which ends this worker.
                conn.setHostnameVerifier(new HostnameVerifier() {
                    public boolean verify(String hostname, SSLSession sslSession) {
                        // Accept only a listed server, and only with a certificate valid for its name
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession) &&
                                (hostname.equals("kispl.isp.krutarth.network") ||
                                hostname.equals("speedtest.kingnetsol.com") ||
                                hostname.equals("speedtest.treelink.in") ||
                                hostname.equals("ookla.eleconinfotech.net") ||
                                hostname.equals("speedtest.anand.charotarbroadband.in") ||
                                hostname.equals("speedtest.bechraji.plusnet.co.in") ||
                                hostname.equals("superfastnetsol.com") ||
                                hostname.equals("speed.minpl.com") ||
                                hostname.equals("speedtest-mds01.gtpl.net") ||
                                hostname.equals("speedtest-brd01.gtpl.net") ||
                                hostname.equals("speedtest1.softnetcable.com")
                                );
                    }
                });
                conn.connect();

                // Write file data to stream
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.write(data, 0, dataLength);
                wr.flush();
                // Reading the response code waits for the server's reply, so each counted pass
                // covers the full request.
                conn.getResponseCode();

                // Count number of kilobytes we've sent

                synchronized (SpeedTester.class) {
                    // 153600/1024.0 is 150.0, and the compound assignment casts back to int, so
                    // each pass adds 150. The lock on SpeedTester.class serializes the four
                    // workers' read-modify-write, which volatile alone does not make atomic.
                    SpeedTester.kilobytesTransferred += dataLength / 1024.0;
                }

                // Get time after transmission again

                endTime = System.currentTimeMillis();
                // Time since the thread started, not since this pass began.
                duration = endTime - startTime;

                // Clean up resources

                wr.close();

                conn.disconnect();

                // If we're done (8 seconds or more) break from the loop

                if (duration / 1000.0 >= 8) break;

            } catch (Exception e) {
                // Uploads counted before the failure stay in the total; SpeedTester only sees this
                // worker finish early.
                e.printStackTrace();
                return;
            }



        }
    }
}
