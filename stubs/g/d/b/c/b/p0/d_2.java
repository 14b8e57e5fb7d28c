// Stand-in for Google Mobile Ads RewardedAdLoadCallback (obfuscated name).
package g.d.b.c.b.p0;

public abstract class d_2 {
    public void onAdFailedToLoad(g.d.b.c.b.n_2 error) {}
    public void onAdLoaded(c ad) {}
}
