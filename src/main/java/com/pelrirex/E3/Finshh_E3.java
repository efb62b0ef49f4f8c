/*
 * Shows the end-of-quiz results screen and offers routes back to Home. onCreate first releases the
 * shared media player and schedules a delayed MediaReleaseTask. It then loads the true count, the
 * false count and the percentage from the "data_En3" preferences into the shared AppUtils counters
 * and into percent, and fills the result views. One SharedPreferences editor is created there and
 * handed to both a posted DispatchRunnable and the first finish button's listener. The second
 * button and the back handlers get their own helper objects.
 */
package com.pelrirex.E3;

import android.content.Context;
import kotlin.LazyKt;
import kotlin.Lazy;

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

import backinvoke.BackInvokedAction;

import app.quiz.ClickDispatcher;

import app.lesson.MediaReleaseTask;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import app.lesson2.FinishViewLookup;
import app.lesson2.WordLists;

import dispatch.DispatchRunnable;
import dispatch.BaseActivity;

import util.AppUtils;

import media.PlayerHolder;

import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class Finshh_E3 extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each view field is resolved lazily on its first getValue, which happens only after
     * setContentView in onCreate; each field passes its own number to FinishViewLookup to pick its
     * view.
     */
    public final Lazy tvTrue =
            LazyKt.lazy(new FinishViewLookup(this,7));

    public final Lazy tvFalse =
            LazyKt.lazy(new FinishViewLookup(this,4));

    public final Lazy tvPercentage =
            LazyKt.lazy(new FinishViewLookup(this,5));

    public final Lazy btnFinish =
            LazyKt.lazy(new FinishViewLookup(this,0));

    public final Lazy btnFinish2 =
            LazyKt.lazy(new FinishViewLookup(this,1));

    public final Lazy textView6 =
            LazyKt.lazy(new FinishViewLookup(this,3));

    public final Lazy tvSize =
            LazyKt.lazy(new FinishViewLookup(this,6));

    public final Lazy kaseLottie =
            LazyKt.lazy(new FinishViewLookup(this,2));

    /**
     * Loaded from "n_pc_En3" in onCreate; 0 when the key has never been written.
     */
    public int percent ;

    public Finshh_E3() {
        super();
    }

    /**
     * finish() only schedules teardown, so the startActivity call that follows still runs from
     * this activity.
     */
    public final void goHome() {
        finish();
        Intent home = new Intent(this, Home.class);
        startActivity(home);
    }

    /**
     * The non-null check throws NullPointerException if the lookup yields null, so callers never
     * receive a null view.
     */
    public final LottieAnimationView getKaseLottie() {
        Object lottie = this.kaseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(lottie, "<get-kase_lottie>(...)");
        return (LottieAnimationView)lottie;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_finish_en_e3);
        AppUtils.prepareActivity(this);
        // If release throws, the exception is swallowed and the reset to null below is skipped, so
        // onCreate still continues.
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }

            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs MediaReleaseTask(1) on the main thread about 2.5 seconds (2500 ms) after onCreate.
        handler.postDelayed(new MediaReleaseTask(1), 2500L);
        SharedPreferences prefs = this.getSharedPreferences("data_En3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // These go into the static AppUtils counters that Main_E3 also fills from the same keys; a
        // missing key gives 0.
        AppUtils.trueCountEn3 = prefs.getInt("count_true_En3", 0);
        AppUtils.falseCountEn3 = prefs.getInt("count_false_En3", 0);
        this.percent = prefs.getInt("n_pc_En3", 0);
        Object view = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_true>(...)");
        ((TextView)view).setText(String.valueOf(AppUtils.trueCountEn3));
        view = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_false>(...)");
        ((TextView)view).setText(String.valueOf(AppUtils.falseCountEn3));
        view = this.tvPercentage.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_percentage>(...)");
        ((TextView)view).setText(String.valueOf(this.percent));
        view = this.textView6.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-textView6>(...)");
        ((TextView)view).setText("لقد أنهيت جميع الأسئلة");
        view = this.tvSize.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_size>(...)");
        // The total shown is the number of entries in WordLists.progressLabels; Main_E3 reads that
        // list at the same index as each word.
        int size = WordLists.progressLabels.size();
        ((TextView)view).setText(String.valueOf(size));
        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 4, editor), 0L);
        view = this.btnFinish.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-btn_finsh>(...)");
        ((Button)view).setOnClickListener(new TileClickListener(this, 3, editor));
        view = this.btnFinish2.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-btn_finsh2>(...)");
        ((Button)view).setOnClickListener(new ClickDispatcher(4, this));
        // API 33 and above also register with the platform back-invoked dispatcher, which takes
        // the callback only when the manifest opts in (enableOnBackInvokedCallback); back reaches
        // getOnBackPressedDispatcher on every version.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackInvokedAction(4, this));
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
        } else {
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
        }

    }

    /** Back from the results screen leaves to Home. */
    public final void handleExit() {
        goHome();
    }

    public static final int INITIAL_STATE = 0;
    public static final int initMarker = 0;
}
