// Stand-in for Glide: a resource id is set at once, a URL is fetched off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Glide {
    public static RequestManager with(Context context) { return new RequestManager(); }

    public static class RequestManager {
        public RequestBuilder asDrawable() { return new RequestBuilder(null); }
        public RequestBuilder load(String url) { return new RequestBuilder(url); }
    }

    public static class RequestBuilder {
        private final String url;
        private int resId;

        RequestBuilder(String url) { this.url = url; }

        public RequestBuilder load(Integer resId) { this.resId = resId; return this; }

        public RequestBuilder into(ImageView view) {
            if (url == null) {
                if (resId != 0) view.setImageResource(resId);
                return this;
            }
            // Each URL starts its own thread with no cache or cancelling, unlike Glide, which
            // clears an earlier request on the same view; errors are dropped.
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
