// Stand-in for the Mobile Ads SDK's RewardItem: what a rewarded ad gives.
package com.google.android.gms.internal.ads;

public final class Nu {
    public final String type;
    public final int amount;

    public Nu(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "Reward{" + type + ", " + amount + "}";
    }
}
