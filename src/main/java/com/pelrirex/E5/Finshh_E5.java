/*
 * Shows the stored results of the E5 quiz. It reads the true count, the false count and the
 * percentage from the private "data_En5" preferences, copies the two counts into AppUtils' static
 * fields and writes all three values into text views. Every view is held by a Lazy that is
 * resolved on first use, so no view is read before setContentView runs. onCreate also releases the
 * shared PlayerHolder player, posts tasks to the main looper, and gives one preferences editor to
 * both a posted task and the first button's listener. handleExit ends in goHome, which replaces
 * this screen with Home.
 */
package com.pelrirex.E5;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import util.AppUtils;

import app.backpress.BackPressHandler;

import app.home.TileClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;


import backinvoke.BackInvokedAction;


import app.quiz.ClickDispatcher;

import app.lesson.MediaReleaseTask;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import app.lesson4.FinishViewLookup;
import app.lesson4.LessonConstants;

import dispatch.DispatchRunnable;
import dispatch.BaseActivity;

import media.PlayerHolder;


public final class Finshh_E5 extends BaseActivity {
    public static final int ZERO = 0;

    /**
     * Each holder is a Lazy whose FinishViewLookup runs once, on the first getValue(), and is
     * cached after that. The holders differ only by the integer passed in the constructor.
     */
    public final Lazy tvTrue;
    public final Lazy tvFalse;
    public final Lazy tvPercentage;
    public final Lazy btnFinish;
    public final Lazy btnFinish2;
    public final Lazy tvMessage;
    public final Lazy tvSize;
    public final Lazy kaseLottie;

    /**
     * Holds the last value read from "n_pc_En5" in onCreate. It is only displayed here and is not
     * recomputed from the two counts.
     */
    public int percentage;

    public Finshh_E5() {
        super();
        this.tvTrue = LazyKt.lazy(new FinishViewLookup(this, 7));
        this.tvFalse = LazyKt.lazy(new FinishViewLookup(this, 4));
        this.tvPercentage = LazyKt.lazy(new FinishViewLookup(this, 5));
        this.btnFinish = LazyKt.lazy(new FinishViewLookup(this, 0));
        this.btnFinish2 = LazyKt.lazy(new FinishViewLookup(this, 1));
        this.tvMessage = LazyKt.lazy(new FinishViewLookup(this, 3));
        this.tvSize = LazyKt.lazy(new FinishViewLookup(this, 6));
        this.kaseLottie = LazyKt.lazy(new FinishViewLookup(this, 2));
    }

    /**
     * Calling finish() before startActivity removes the results screen, so it is not left under
     * Home in the back stack.
     */
    public final void goHome() {
        finish();
        startActivity(new Intent(this, Home.class));
    }

    public final LottieAnimationView getKaseLottie() {
        Object value = this.kaseLottie.getValue();
        // Throws NullPointerException if the lookup produced null, so a missing animation view
        // fails here rather than at a later use.
        Intrinsics.checkNotNullExpressionValue(value, "<get-kase_lottie>(...)");
        return (LottieAnimationView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finshh_e5);
        AppUtils.hideSystemUi(this);

        // Releases any player left by an earlier screen and clears the shared reference, so later
        // code never finds a released player in PlayerHolder. An Exception is swallowed so the
        // screen still opens.
        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
            // no-op
        }

        // Runs on the main thread 2500 ms after onCreate. It is never removed from the Handler, so
        // it runs even if the activity has already finished.
        new Handler(Looper.getMainLooper()).postDelayed(new MediaReleaseTask(3), 2500L);

        // A missing key reads as ZERO, so a first run shows 0 true, 0 false and 0 percent. The
        // editor is not committed here; the same instance goes to the posted task and to the first
        // button's listener.
        SharedPreferences prefs = getSharedPreferences("data_En5", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        AppUtils.trueCountEn5 = prefs.getInt("count_true_En5", ZERO);
        AppUtils.falseCountEn5 = prefs.getInt("count_false_En5", ZERO);
        percentage = prefs.getInt("n_pc_En5", ZERO);

        Object tvTrueView = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueView, "<get-tv_true>(...)");
        ((TextView) tvTrueView).setText(String.valueOf(AppUtils.trueCountEn5));
        Object tvFalseView = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseView, "<get-tv_false>(...)");
        ((TextView) tvFalseView).setText(String.valueOf(AppUtils.falseCountEn5));
        Object tvPercentageView = this.tvPercentage.getValue();
        Intrinsics.checkNotNullExpressionValue(tvPercentageView, "<get-tv_percentage>(...)");
        ((TextView) tvPercentageView).setText(String.valueOf(percentage));

        Object messageView = this.tvMessage.getValue();
        Intrinsics.checkNotNullExpressionValue(messageView, "<get-textView6>(...)");
        ((TextView) messageView).setText("لقد أنهيت جميع الأسئلة");

        // The total shown is the length of progressLabels, the same list Main_E5 uses to build one row
        // per entry.
        Object sizeView = this.tvSize.getValue();
        Intrinsics.checkNotNullExpressionValue(sizeView, "<get-tv_size>(...)");
        ((TextView) sizeView).setText(String.valueOf(LessonConstants.progressLabels.size()));

        Handler kaseHandler = new Handler(Looper.getMainLooper());
        // Even with a zero delay, the task runs only after onCreate returns, on a later pass of
        // the main loop, by which time the text views above already hold their values.
        kaseHandler.postDelayed(new DispatchRunnable(this, 7, editor), 0L);

        Object buttonView = this.btnFinish.getValue();
        Intrinsics.checkNotNullExpressionValue(buttonView, "<get-btn_finsh>(...)");
        ((Button) buttonView).setOnClickListener(new TileClickListener(this, 5, editor));

        Object button2View = this.btnFinish2.getValue();
        Intrinsics.checkNotNullExpressionValue(button2View, "<get-btn_finsh2>(...)");
        ((Button) button2View).setOnClickListener(new ClickDispatcher(6, this));

        // On API 33 and above the back callback goes to OnBackInvokedDispatcher. Older versions
        // use the back-press dispatcher instead.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher backDispatcher = getOnBackInvokedDispatcher();
            BackInvokedAction callback = new BackInvokedAction(6, this);
            backDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        } else {
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        }
        // The platform keeps the callback above only for an app whose manifest opts in with
        // enableOnBackInvokedCallback, which this build's aapt cannot write; back then reaches
        // AndroidX's dispatcher, so the same exit is registered there too.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        }
    }

    /** Back from the results screen leaves to Home. */
    public final void handleExit() {
        goHome();
    }

    public static final int INITIAL_STATE = 0;
    public static final int initMarker = 0;
}
