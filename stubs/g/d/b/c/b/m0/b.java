// Stand-in for Google Mobile Ads NativeAd (obfuscated name; Image and the load listener are unnamed in the app).
package g.d.b.c.b.m0;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class b {
    public abstract String i();
    public abstract MediaContent l();
    public abstract String f();
    public abstract String g();
    public abstract Image j();
    public abstract Double p();
    public abstract String e();

    public abstract static class Image {
        public abstract Drawable a();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b ad);
    }
}
