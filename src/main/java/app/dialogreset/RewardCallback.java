/*
 * Forwards the earned-reward event to the AdController given at construction by calling its
 * updateVideoState. The RewardItem's type and amount are not read.
 */
package app.dialogreset;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** The reward of AdController's ad offer: the round is reset as if no ad had been offered. */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final AdController controller;

    public RewardCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        controller.updateVideoState();
    }
}
