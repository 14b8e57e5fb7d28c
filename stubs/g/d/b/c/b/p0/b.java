// Stand-in for Google Mobile Ads RewardItem (obfuscated name).
package g.d.b.c.b.p0;

public interface b {}
