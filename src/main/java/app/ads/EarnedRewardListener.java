package app.ads;

import g.d.b.c.b.p0.b;
import g.d.b.c.b.w;

/**
 * Forwards an earned reward to rewardListener; the reward object itself is ignored.
 */
public final class EarnedRewardListener implements w {
    public final AdManager.RewardListener rewardListener;

    @Override
    public final void onUserEarnedReward(b reward) {
        rewardListener.onReward();
    }

    public EarnedRewardListener(AdManager.RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }
}
