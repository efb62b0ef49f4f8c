// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener.
package ads;

import com.google.android.gms.internal.ads.Nu;

public interface ResultCallback {
    void onAdResult(Nu reward);
}
