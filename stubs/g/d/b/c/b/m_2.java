// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated name).
package g.d.b.c.b;

public abstract class m_2 {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(a error) {}
    public void onAdShowedFullScreenContent() {}
}
