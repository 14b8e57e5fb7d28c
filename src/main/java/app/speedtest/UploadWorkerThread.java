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

        byte data[] = new byte[dataLength];
        long startTime, endTime, duration;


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

                conn.setHostnameVerifier(new HostnameVerifier() {
                    public boolean verify(String hostname, SSLSession sslSession) {
                        // Return that we are connected to the intented host if the server is listed
                        return (hostname.contains("kispl.isp.krutarth.network") ||
                                hostname.contains("speedtest.kingnetsol.com") ||
                                hostname.contains("speedtest.treelink.in") ||
                                hostname.contains("ookla.eleconinfotech.net") ||
                                hostname.contains("speedtest.anand.charotarbroadband.in") ||
                                hostname.contains("speedtest.bechraji.plusnet.co.in") ||
                                hostname.contains("superfastnetsol.com") ||
                                hostname.contains("speed.minpl.com") ||
                                hostname.contains("speedtest-mds01.gtpl.net") ||
                                hostname.contains("speedtest-brd01.gtpl.net") ||
                                hostname.contains("speedtest1.softnetcable.com")
                                );
                    }
                });
                conn.connect();

                // Write file data to stream
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.write(data, 0, dataLength);
                wr.flush();
                conn.getResponseCode();

                // Count number of kilobytes we've sent

                synchronized (SpeedTester.class) {
                    SpeedTester.bytesTransferred += dataLength / 1024.0;
                }

                // Get time after transmission again

                endTime = System.currentTimeMillis();
                duration = endTime - startTime;

                // If we're done (8 seconds or more) break from the loop

                if (duration / 1000.0 >= 8) break;

                // Clean up resources

                wr.close();

                conn.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }



        }
    }
}
