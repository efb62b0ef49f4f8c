package com.pelrirex.E1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.robolectric.RuntimeEnvironment;

import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

/** What the lesson tests of lessons 1 to 3 share: a clean start, Home's rows, the saved files. */
public final class Screens {
    /** The app's globals live as long as the test process; each test starts as a fresh install. */
    public static void fresh() {
        AppUtils.speechRate = AppUtils.speechPitch = 0f;
        AppUtils.clickCount = 0;
        AppUtils.trueCountEn2 = AppUtils.falseCountEn2 = AppUtils.trueFlagEn2 = AppUtils.falseFlagEn2 = 0;
        AppUtils.trueCountEn3 = AppUtils.falseCountEn3 = AppUtils.trueFlagEn3 = AppUtils.falseFlagEn3 = 0;
        AppUtils.interstitialAd = null;
        AppUtils.rewardedAd = null;
        PlayerHolder.player = null;
        TtsHolder.tts = null;
    }

    /** Taps Home's row of the lesson as a user would, then opens the screen Home asked for. */
    public static Activity fromHome(int row) throws ClassNotFoundException {
        Home home = Host.start(Home.class);
        RecyclerView list = laidOut(home.findViewById(R.id.recycler_A));
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.container).performClick();
        Host.idle(5000);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Host.start(type, intent);
    }

    /** Gives a list its size so that its rows are bound, as on a phone's screen. */
    public static RecyclerView laidOut(RecyclerView list) {
        Host.idle(500);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void save(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).commit();
    }
}
