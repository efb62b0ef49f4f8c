// Stand-in for the Mobile Ads SDK's RewardItem: what a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem is an interface with getType and getAmount.
 */
public final class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "Reward{" + type + ", " + amount + "}";
    }
}
