/*
 * Shows the results once the E4 quiz is over. It releases any leftover media player, then reads
 * the saved right and wrong counts and the percentage from the data_En4 preferences into the
 * screen's text views and into shared static fields, and shows the number of questions. One
 * preferences editor is created here and shared by a posted task and the first button's listener,
 * so both write through the same edit. From API 33 up, back handlers are registered with both the
 * platform dispatcher and AndroidX's; below it, only AndroidX's is used.
 */
package com.pelrirex.E4;


import dispatch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import util.AppUtils;
import app.home.TileClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;


import backinvoke.BackInvokedAction;

import app.quiz.ClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import app.lesson.MediaReleaseTask;

import android.window.OnBackInvokedDispatcher;

import dispatch.DispatchRunnable;


import app.backpress.BackPressHandler;

import app.lesson3.WordLists;
import app.lesson3.FinishViewLookup;
import media.PlayerHolder;
import com.pelrirex.R;

public final class Finshh_E4 extends BaseActivity {

    /**
     * Default for every preference read below, so a key that was never saved reads as zero.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Each view is looked up on its first getValue and then cached by the Lazy; every read in this
     * class happens after setContentView in onCreate. The number picks which view the lookup
     * returns.
     */
    public final Lazy tvTrue = LazyKt.lazy(new FinishViewLookup(this, 7));
    public final Lazy tvFalse = LazyKt.lazy(new FinishViewLookup(this, 4));
    public final Lazy tvPercentage = LazyKt.lazy(new FinishViewLookup(this, 5));
    public final Lazy btnFinish = LazyKt.lazy(new FinishViewLookup(this, 0));
    public final Lazy btnFinish2 = LazyKt.lazy(new FinishViewLookup(this, 1));
    public final Lazy tvFinishedMessage = LazyKt.lazy(new FinishViewLookup(this, 3));
    public final Lazy tvQuestionCount = LazyKt.lazy(new FinishViewLookup(this, 6));
    public final Lazy kaseLottie = LazyKt.lazy(new FinishViewLookup(this, 2));
    /**
     * The saved score percentage, shown as a bare number; it is only read here and never computed.
     */
    public int percentage;

    /**
     * finish only marks the activity to close, so starting Home afterwards still works from this
     * context, and the results screen is not left on the back stack.
     */
    public final void goHome() {
        finish();
        startActivity(new Intent(this, Home.class));
    }

    /**
     * Casts the lazily found view. A null lookup fails at once, with an exception naming the
     * getter, instead of failing later at the cast.
     */
    public final LottieAnimationView getKaseLottie() {
        Object value = kaseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-kase_lottie>(...)");
        return (LottieAnimationView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finish_e4_e7);
        AppUtils.prepareActivity(this);

        // Stop any sound still playing from the quiz screen
        try {
            // Release errors are swallowed so the results still show, and the holder is nulled so
            // no later code touches the released player.
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception e) {
        }

        // Runs the release task once on the main thread, 2.5 seconds after creation, after this
        // screen's own cleanup above.
        new Handler(Looper.getMainLooper()).postDelayed(new MediaReleaseTask(2), 2500L);

        // The single editor is handed to both the posted task and the first button below, so their
        // writes share one pending edit.
        SharedPreferences sharedPref = getSharedPreferences("data_En4", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();

        // The counts are copied into static fields as well as shown, so other code reading
        // AppUtils sees the same numbers; with no saved quiz, both read 0.
        AppUtils.trueCountEn4 = sharedPref.getInt("count_true_En4", INITIAL_VALUE);
        AppUtils.falseCountEn4 = sharedPref.getInt("count_false_En4", INITIAL_VALUE);
        percentage = sharedPref.getInt("n_pc_En4", INITIAL_VALUE);

        Object tvTrueView = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueView, "<get-tv_true>(...)");
        ((TextView) tvTrueView).setText(String.valueOf(AppUtils.trueCountEn4));
        Object tvFalseView = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseView, "<get-tv_false>(...)");
        ((TextView) tvFalseView).setText(String.valueOf(AppUtils.falseCountEn4));
        Object tvPercentageView = tvPercentage.getValue();
        Intrinsics.checkNotNullExpressionValue(tvPercentageView, "<get-tv_percentage>(...)");
        ((TextView) tvPercentageView).setText(String.valueOf(percentage));

        Object messageView = tvFinishedMessage.getValue();
        Intrinsics.checkNotNullExpressionValue(messageView, "<get-textView6>(...)");
        ((TextView) messageView).setText("لقد أنهيت جميع الأسئلة");

        Object sizeView = tvQuestionCount.getValue();
        Intrinsics.checkNotNullExpressionValue(sizeView, "<get-tv_size>(...)");
        ((TextView) sizeView).setText(String.valueOf(WordLists.progressFractions.size()));

        // A zero delay still defers the task until onCreate has returned and the views and
        // listeners are set.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 6, editor), 0L);

        Object buttonView = btnFinish.getValue();
        Intrinsics.checkNotNullExpressionValue(buttonView, "<get-btn_finsh>(...)");
        ((Button) buttonView).setOnClickListener(new TileClickListener(this, 4, editor));

        Object button2View = btnFinish2.getValue();
        Intrinsics.checkNotNullExpressionValue(button2View, "<get-btn_finsh2>(...)");
        ((Button) button2View).setOnClickListener(new ClickDispatcher(5, this));

        // OnBackInvokedDispatcher exists only from API 33, so older devices take the else branch
        // and use the AndroidX dispatcher alone.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackInvokedAction(5, this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
        }
        // The platform keeps the callback above only for an app whose manifest opts in with
        // enableOnBackInvokedCallback, which this build's aapt cannot write; back then reaches
        // AndroidX's dispatcher, so the same exit is registered there too.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
        }
    }

    /** Back from the results screen leaves to Home. */
    public final void handleExit() {
        goHome();
    }

    public static final int INITIAL_STATE = 0;
    public static final int initMarker = 0;
}
