// Stand-in for Google Mobile Ads OnUserEarnedRewardListener (obfuscated name).
package g.d.b.c.b;

public interface w {
    void onUserEarnedReward(g.d.b.c.b.p0.b reward);
}
