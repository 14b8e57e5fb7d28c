// Stand-in for Google Mobile Ads NativeAdOptions.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public Builder setVideoOptions(com.google.android.gms.ads.VideoOptions videoOptions) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
