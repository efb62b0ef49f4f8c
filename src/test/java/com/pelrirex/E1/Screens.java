/*
 * Shared helpers that the lesson tests call to reset the app's static state, walk from Home into a
 * lesson screen, force a RecyclerView to lay out so its rows exist, read texts and the lesson
 * SharedPreferences, and check a Lottie animation. A test usually calls fresh() in its setup and
 * seeds saved progress with progress() before starting a screen, since the screen reads those
 * files as it opens. It then reads views through row() and text().
 */
package com.pelrirex.E1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.robolectric.RuntimeEnvironment;

import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

/** What the tests of lessons 1 to 3 share: a fresh start, Home's rows, the saved files. */
public final class Screens {
    /** The app's globals outlive a test; each test starts as a fresh install. */
    public static void fresh() {
        AppUtils.speechRate = AppUtils.speechPitch = 0f;
        // clickCount paces the ads shown on next taps, so it must start at 0 for the tests that
        // count those taps.
        AppUtils.clickCount = 0;
        AppUtils.trueCountEn2 = AppUtils.falseCountEn2 = AppUtils.trueFlagEn2 = AppUtils.falseFlagEn2 = 0;
        AppUtils.trueCountEn3 = AppUtils.falseCountEn3 = AppUtils.trueFlagEn3 = AppUtils.falseFlagEn3 = 0;
        AppUtils.interstitialAd = null;
        AppUtils.rewardedAd = null;
        // Nulled so that a player or speech engine left by an earlier test is never the one a
        // later assertion inspects or releases.
        PlayerHolder.player = null;
        TtsHolder.tts = null;
    }

    /** Taps Home's row of the lesson as a user would, then opens the screen Home asked for. */
    public static Activity fromHome(int row) throws ClassNotFoundException {
        Home home = Host.start(Home.class);
        Host.idle(500);
        // Clicks the row's container, the same path a user's tap takes; the list is laid out
        // first, because before layout no holder exists for the row.
        laidOut(home.findViewById(R.id.recycler_A)).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.container).performClick();
        Host.idle(5000);
        // The intent Home fired is read back from Robolectric's shadow, and its component class
        // name becomes the class to start, so the lesson opens with that same intent and its
        // extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Host.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Gives a list a phone screen's size, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The measure and layout pass is what binds view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // A position outside the rows bound by that layout gives a null holder, and this chain
        // then throws NullPointerException.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static SharedPreferences prefs(String file) {
        // Mode 0 is MODE_PRIVATE, and the application context reaches the same files the screens
        // open.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
    }

    /** A lesson's saved position and counts, e.g. lesson "En2". */
    public static void progress(String lesson, int position, int right, int wrong) {
        // commit() writes synchronously, so a screen started right after reads these values; d1
        // holds the saved index, and the T_ and F_ flags are left as they were.
        prefs("data_" + lesson).edit().putInt("d1", position).putInt("count_true_" + lesson, right)
                .putInt("count_false_" + lesson, wrong).commit();
    }

    /** The Lottie played to its end the composition the app loaded from that asset. */
    public static void plays(String asset, LottieAnimationView lottie) {
        Host.idle(2100);
        // assertSame holds because Lottie caches compositions by asset name, so the synchronous
        // load returns the very instance the view was given; progress 1 means it reached its end.
        assertSame(LottieCompositionFactory.fromAssetSync(lottie.getContext(), asset).getValue(), lottie.getComposition());
        assertEquals(1f, lottie.getProgress(), 0.001f);
    }
}
