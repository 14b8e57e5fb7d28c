// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (obfuscated name).
package g.d.b.c.b.k0;

public abstract class b {
    public void onAdFailedToLoad(g.d.b.c.b.n_2 error) {}
    public void onAdLoaded(a ad) {}
}
