/*
 * Shows the final results of the En2 quiz: correct and wrong counts and a percentage read from the
 * "data_En2" preferences, plus the total number of words. On creation it releases the shared media
 * player, schedules MediaReleaseTask after 2.5 seconds, and posts DispatchRunnable with the
 * preferences editor. Views come lazily from FinishViewLookup indexes, and handleExit() leaves for
 * Home through goHome().
 */
package com.pelrirex.E2;

import media.PlayerHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.backpress.BackPressHandler;

import app.home.TileClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import backinvoke.BackInvokedAction;

import app.lesson.MediaReleaseTask;
import app.lesson.FinishViewLookup;
import app.lesson.VocabularyLists;

import app.quiz.ClickDispatcher;


import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import android.window.OnBackInvokedDispatcher;

import dispatch.BaseActivity;
import dispatch.DispatchRunnable;

import util.AppUtils;

public final class Finshh_E2 extends BaseActivity {

    /**
     * Each Lazy calls FinishViewLookup with its index on first use; onCreate casts the text fields
     * to TextView, the buttons to Button and kaseLottie to LottieAnimationView.
     */
    public final Lazy tvTrue = LazyKt.lazy(new FinishViewLookup(this, 7));
    public final Lazy tvFalse = LazyKt.lazy(new FinishViewLookup(this, 4));
    public final Lazy tvPercentage = LazyKt.lazy(new FinishViewLookup(this, 5));
    public final Lazy btnFinish = LazyKt.lazy(new FinishViewLookup(this, 0));
    public final Lazy btnFinish2 = LazyKt.lazy(new FinishViewLookup(this, 1));
    public final Lazy textView6 = LazyKt.lazy(new FinishViewLookup(this, 3));
    public final Lazy tvSize = LazyKt.lazy(new FinishViewLookup(this, 6));
    public final Lazy kaseLottie = LazyKt.lazy(new FinishViewLookup(this, 2));


    /**
     * Percentage read from "n_pc_En2" in onCreate; 0 when the key is missing.
     */
    public int percent;


    /**
     * finish() only marks the activity to close, so the startActivity call after it still launches
     * Home.
     */
    public final void goHome() {
        finish();
        startActivity(new Intent(this, Home.class));
    }

    public final LottieAnimationView getKaseLottie() {
        final LottieAnimationView get = (LottieAnimationView) kaseLottie.getValue();
        return get;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finshh_e2);
        AppUtils.prepareActivity(this);
        try {
            // The static player is released and cleared as soon as the results screen is created.
            if ( PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {}
        SharedPreferences prefs = getSharedPreferences("data_En2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // MediaReleaseTask(0) runs on the main thread 2500 ms later, after the results are already
        // shown.
        new Handler(Looper.getMainLooper()).postDelayed(new  MediaReleaseTask(0), 2500);
        // Missing keys show as 0; the counts also go into static AppUtils fields that Main_E2 sets
        // as well.
        AppUtils.trueCountEn2 =  prefs.getInt("count_true_En2", 0);
        AppUtils.falseCountEn2 = prefs.getInt("count_false_En2", 0);
        percent = prefs.getInt("n_pc_En2", 0);
        ((TextView) tvTrue.getValue()).setText(String.valueOf(AppUtils.trueCountEn2));
        ((TextView) tvFalse.getValue()).setText(String.valueOf(AppUtils.falseCountEn2));
        ((TextView) tvPercentage.getValue()).setText(String.valueOf(percent));

        final TextView v = (TextView) textView6.getValue();
        v.setText("لقد أنهيت جميع الأسئلة");
        ((TextView) tvSize.getValue()).setText(String.valueOf(VocabularyLists.allWords.size()));


        // With a 0 ms delay this still runs after onCreate returns. It gets editor, so it can
        // change the stored results after they are displayed.
        new Handler(getMainLooper()).postDelayed(new DispatchRunnable(this, 3, editor), 0);


        ((Button) btnFinish.getValue()).setOnClickListener(new TileClickListener(this, 2, editor));

        ((Button) btnFinish2.getValue()).setOnClickListener(new ClickDispatcher(2, this));

        // From API 33 the platform dispatcher takes the callback only from an app whose manifest
        // opts in (enableOnBackInvokedCallback); without that, back still reaches
        // OnBackPressedDispatcher, so the exit is registered there on every API level.
        if (Build.VERSION.SDK_INT >= 33) {
            // BackInvokedAction(3, this) handles back through the platform dispatcher at default
            // priority.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackInvokedAction(3, this));
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
        } else {
           getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
        }
    }

    /** Back from the results screen leaves to Home. */
    public final void handleExit() {
        goHome();
    }

    public static final int INITIAL_STATE = 0;
    public static final int initMarker = 0;
}
