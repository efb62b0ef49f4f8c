/*
 * Static fields hold the app's shared state for the life of the process, and static methods act on
 * the current activity's window or on the two ad slots. Showing an ad uses the held one or falls
 * back to a load. afterAd and onInterstitialDismissed request the missing kind only when its slot
 * is null.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelrirex.R;

import com.google.android.gms.ads.AdRequest;
import app.dialogreset.FullScreenAdCallback;
import app.dialogreset.InterstitialLoadCallback;
import app.dialogreset.RewardedAdLoadCallback;
import app.dialogreset.SystemUiVisibilityListener;
import app.nativeads.AdConfig;
import app.nativeads.NativeAdAdapter;

/**
 * The app's global state: the Home position, the speech settings, each lesson's counters and
 * flags (kept in "data_EnN" as count_true_EnN, count_false_EnN, T_EnN and F_EnN), the ad pacing
 * and the loaded ads; and the window and ad helpers that every screen calls.
 */
public class AppUtils {
    /** Home's saved scroll position and the next level, whose row shows the marker. */
    public static int homePosition;
    /**
     * Static fields start at zero and are lost when the process ends; nothing in this class saves
     * them.
     */
    public static int nextLevel;

    /**
     * Both are 0.0f until some screen assigns them.
     */
    public static float speechRate;
    public static float speechPitch;

    /** Next taps across the lessons: an interstitial at the 2nd, a rewarded ad at the 10th. */
    public static int clickCount;

    /**
     * One group of four per lesson, 2 to 8, all starting at 0; lesson N's fields correspond to the
     * keys named after N in data_EnN.
     */
    public static int trueCountEn2, falseCountEn2, trueFlagEn2, falseFlagEn2;
    public static int trueCountEn3, falseCountEn3, trueFlagEn3, falseFlagEn3;
    public static int trueCountEn4, falseCountEn4, trueFlagEn4, falseFlagEn4;
    public static int trueCountEn5, falseCountEn5, trueFlagEn5, falseFlagEn5;
    public static int trueCountEn6, falseCountEn6, trueFlagEn6, falseFlagEn6;
    public static int trueCountEn7, falseCountEn7, trueFlagEn7, falseFlagEn7;
    public static int trueCountEn8, falseCountEn8, trueFlagEn8, falseFlagEn8;

    /**
     * Both stay null until something assigns a loaded ad; the show methods test for null before
     * using them.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;

    /** Hides the system bars of an activity; a swipe shows them for a moment. */
    public static void prepareActivity(Context context) {
        // A context that is not an Activity has no window, so the call does nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // With this behavior a swipe from the edge shows the bars briefly, and they hide again
            // without the app acting.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /** Immersive full screen, applied again whenever the system bars come back. */
    public static void hideSystemUi(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The LAYOUT flags let content draw where the bars would be; FULLSCREEN and
        // HIDE_NAVIGATION hide the bars themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
    }

    public static void lockPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Puts a native ad row (the template "small" or "medium") after every interval rows. */
    public static void loadAd(Activity activity, RecyclerView recyclerView, RecyclerView.Adapter adapter,
            int interval, String template) {
        // The given adapter is wrapped, not set. recyclerView gets a NativeAdAdapter built from
        // this config, which carries the content adapter, the interval, the ad unit id from
        // resources, the row layout, its container id and the template name.
        AdConfig config = new AdConfig(adapter, interval, false, activity.getString(R.string.native_ad_unit_id),
                R.layout.native_ad_outline, R.id.adContainer, template);
        recyclerView.setAdapter(new NativeAdAdapter(config));
    }

    public static void lockLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows the loaded interstitial, or asks for one to show next time. */
    public static void showInterstitial(Context context) {
        // A context that is not an Activity takes the load path even when an ad is held, since
        // show needs an Activity. The content callback is set before show, so the ad's full-screen
        // events reach FullScreenAdCallback with mode 0.
        if (interstitialAd != null && context instanceof Activity) {
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(context, 0));
            interstitialAd.show((Activity) context);
        } else {
            loadInterstitial(context);
        }
    }

    /** Shows the loaded rewarded ad, or asks for one. */
    public static void showRewardAd(Context context) {
        if (rewardedAd != null && context instanceof Activity) {
            // The earned reward is only logged; no state here changes.
            rewardedAd.show((Activity) context, reward -> Log.d("Ads", reward.toString()));
        } else {
            loadRewardedAd(context);
        }
    }

    public static void loadInterstitial(Context context) {
        // Every call sends a new request, and its outcome goes to InterstitialLoadCallback;
        // nothing here checks whether a load is already pending.
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }

    public static void loadRewardedAd(Context context) {
        RewardedAd.load(context, context.getString(R.string.rewarded_ad_unit_id),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback(context));
    }

    /** After an ad ends, the next interstitial is requested. */
    public static void afterAd(Context context) {
        // A held interstitial is kept, not replaced by a new request.
        if (interstitialAd == null) {
            loadInterstitial(context);
        }
    }

    /** After an interstitial closes, a rewarded ad is requested for the reward offers. */
    public static void onInterstitialDismissed(Context context) {
        if (rewardedAd == null) {
            loadRewardedAd(context);
        }
    }

    public static void onAdShown(Context context) {
        Log.d("Ads", "Ad shown over " + context);
    }
}
