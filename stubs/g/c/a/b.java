// Stand-in for Glide (obfuscated names): a resource id is set at once, a URL is fetched off the main thread.
package g.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class b {
    public static Manager E(Context context) { return new Manager(); }
    public static Manager H(Activity activity) { return new Manager(); }

    public static class Manager {
        public Builder x() { return new Builder(null); }
        public Builder q(String url) { return new Builder(url); }
    }

    public static class Builder {
        private final String url;
        private int resId;

        Builder(String url) { this.url = url; }

        public Builder l(int resId) { this.resId = resId; return this; }

        public Builder y1(ImageView view) {
            if (url == null) {
                if (resId != 0) view.setImageResource(resId);
                return this;
            }
            new Thread(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = conn.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception ignored) {
                }
            }).start();
            return this;
        }
    }
}
