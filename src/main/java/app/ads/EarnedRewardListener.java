/*
 * Adapts the Google Mobile Ads reward callback to AdManager.RewardListener. When a reward is
 * earned, onReward is called and the RewardItem's type and amount are ignored.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final AdManager.RewardListener rewardListener;

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        rewardListener.onReward();
    }

    public EarnedRewardListener(AdManager.RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }
}
