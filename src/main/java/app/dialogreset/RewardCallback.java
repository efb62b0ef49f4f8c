package app.dialogreset;

import com.google.android.gms.internal.ads.Nu;

import ads.ResultCallback;

/** The reward of AdController's ad offer: the round is reset as if no ad had been offered. */
public final class RewardCallback implements ResultCallback {
    public final AdController controller;

    public RewardCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdResult(Nu reward) {
        controller.updateVideoState();
    }
}
