// Stand-in for Google Mobile Ads AdListener (obfuscated name).
package g.d.b.c.b;

public abstract class d_2 {
    public void onAdFailedToLoad(n_2 error) {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
