// Stand-in for the app's remote backends (ads settings, server lists, local data, flags, store page, speed-test upload) on loopback.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    public static final String API_KEY = "standin-api-key";
    public static final String APP_ID = "standin-app-id";
    public static final String ADS_PATH = "/ads/settings", FREE_PATH = "/servers/free", PREMIUM_PATH = "/servers/premium",
            LOCAL_PATH = "/localdata", STORE_PATH = "/store/apps/", UPLOAD_PATH = "/speedtest/upload.php";
    public static final String KEYSTORE = "standin/standin.p12", KEYSTORE_PASSWORD = "standin";
    public static final AtomicLong uploadedBytes = new AtomicLong();

    private static HttpsServer upload;
    private final HttpServer server;
    private final Map<String, String> overrides = new ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void pointAppAtMe() {
        System.setProperty("cipher.Adsapi", baseUrl() + ADS_PATH);
        System.setProperty("cipher.Apikey", API_KEY);
        System.setProperty("cipher.Appid", APP_ID);
        System.setProperty("cipher.localdata", baseUrl() + LOCAL_PATH);
        System.setProperty("cipher.localservers", baseUrl() + FREE_PATH);
        System.setProperty("cipher.premiumservers", baseUrl() + PREMIUM_PATH);
        app.network.StoreStatusClient.baseUrl = baseUrl() + STORE_PATH;
        System.setProperty("speedtest.servers", startUpload());
    }

    /** Answers {@code body} (200) for {@code path} instead of its data file; the store page cannot be overridden. */
    public void override(String path, String body) {
        overrides.put(path, body);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith(STORE_PATH)) send(ex, 404, "text/html", "Not Found");
        else if (overrides.containsKey(path)) send(ex, 200, "application/json", overrides.get(path));
        else if (path.equals(ADS_PATH)) {
            Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
            boolean ok = "POST".equals(ex.getRequestMethod()) && API_KEY.equals(ex.getRequestHeaders().getFirst("X-API-KEY"))
                    && APP_ID.equals(form.get("app_id"));
            send(ex, 200, "application/json", ok ? data("adsettings.json") : "{\"success\":false}");
        } else if (path.equals(FREE_PATH)) send(ex, 200, "application/json", data("servers_free.json"));
        else if (path.equals(PREMIUM_PATH)) send(ex, 200, "application/json", data("servers_premium.json"));
        else if (path.equals(LOCAL_PATH)) send(ex, 200, "application/json", data("localdata.json"));
        else if (path.matches("/flag/[a-z]{2}\\.png")) send(ex, 200, "image/png", flag(path.substring(6, 8)));
        else if (path.startsWith("/promo/") || path.equals("/privacy"))
            send(ex, 200, "text/html", "<html><body><h1>" + path + "</h1></body></html>");
        else send(ex, 404, "text/plain", "Not Found");
    }

    private String data(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A 30x20 three-band flag whose colours come from the country code. */
    private static byte[] flag(String cc) throws IOException {
        BufferedImage img = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        // Band colours come from hashing the two-letter code, so each code gets a made-up flag
        // rather than its country's real one.
        int[] colours = {(cc.hashCode() * 0x9E3779B1) & 0xFFFFFF, 0xFFFFFF, (cc.hashCode() * 0x85EBCA6B) & 0xFFFFFF};
        for (int y = 0; y < 20; y++)
            for (int x = 0; x < 30; x++) img.setRGB(x, y, colours[x / 10]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts (once) the HTTPS upload server of the speed test and returns its upload URL. Clients trust its
     * certificate through -Djavax.net.ssl.trustStore=stubs/standin/standin.p12 (password "standin").
     */
    public static synchronized String startUpload() {
        try {
            if (upload == null) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(KEYSTORE)) {
                    ks.load(in, KEYSTORE_PASSWORD.toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                upload = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                upload.setHttpsConfigurator(new HttpsConfigurator(ssl));
                upload.createContext("/", ex -> {
                    uploadedBytes.addAndGet(ex.getRequestBody().readAllBytes().length);
                    send(ex, 200, "text/plain", "size=" + uploadedBytes.get());
                });
                upload.setExecutor(Executors.newCachedThreadPool());
                upload.start();
            }
            return "https://127.0.0.1:" + upload.getAddress().getPort() + UPLOAD_PATH;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
