/*
 * Shows an end-of-set summary. It frees the shared media player, then reads the stored correct and
 * wrong counts and the percentage from the "data_En8" preferences into AppUtils' static counters
 * and this activity. It writes them, a fixed completion message and the question total into views
 * that are looked up lazily. One preferences editor is created here and shared by a posted task
 * and the first button's listener. On API 33 and later a back gesture goes to openHomeAndFinish,
 * which closes this screen and opens Home.
 */
package com.pelrirex.E8;

import media.PlayerHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.backpress.BackPressHandler;

import app.home.TileClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import app.lesson.MediaReleaseTask;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import dispatch.DispatchRunnable;
import dispatch.BaseActivity;

import ui.AR_E8;
import ui.FinishViewProvider;

import util.AppUtils;



import app.quiz.ClickDispatcher;

public final class Finshh_E8 extends BaseActivity {

    /**
     * Fallback for the stored percentage when its key is absent, and the field's value until
     * onCreate reads it.
     */
    public static final int DEFAULT_INT = 0;
    public int percentage = DEFAULT_INT;

    public final Lazy tvTrue = LazyKt.lazy(new FinishViewProvider(this, 7));
    public final Lazy tvFalse = LazyKt.lazy(new FinishViewProvider(this, 4));
    public final Lazy tvPercentage = LazyKt.lazy(new FinishViewProvider(this, 5));
    public final Lazy btnFinsh = LazyKt.lazy(new FinishViewProvider(this, 0));
    public final Lazy btnFinsh2 = LazyKt.lazy(new FinishViewProvider(this, 1));
    public final Lazy tvFinished = LazyKt.lazy(new FinishViewProvider(this, 3));
    public final Lazy tvSize = LazyKt.lazy(new FinishViewProvider(this, 6));
    public final Lazy kaseLottie = LazyKt.lazy(new FinishViewProvider(this, 2));

    /**
     * checkNotNullExpressionValue throws if the provider produced null, so callers never receive a
     * null animation view.
     */
    public final LottieAnimationView getKaseLottie() {
        Object value = kaseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-kase_lottie>(...)");
        return (LottieAnimationView) value;
    }

    /**
     * finish() only schedules the close after this method returns, so the following startActivity
     * still runs from a live activity; Home is started as a new activity with no intent flags.
     */
    public final void openHomeAndFinish() {
        finish();
        startActivity(new Intent(this, Home.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelrirex.R.layout.activity_finshh_e8);
        AppUtils.prepareActivity(this);

        // Release the shared MediaPlayer
        try {
            // Nulling the holder after release keeps later code from calling into a released
            // player; any exception is swallowed so the summary still loads.
            if (PlayerHolder.player != null) {
                PlayerHolder.player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }

        // Runs on the main thread 2500 ms after creation; the handler is local and nothing removes
        // the callback, so it fires even if the screen closes first.
        new Handler(Looper.getMainLooper()).postDelayed(new MediaReleaseTask(6), 2500);

        SharedPreferences prefs = getSharedPreferences("data_En8", MODE_PRIVATE);
        // One editor is handed to both the posted task and the btn_finsh listener, so edits made
        // through either go into the same pending batch.
        SharedPreferences.Editor editor = prefs.edit();

        // Load counts and percentage
        AppUtils.trueCountEn8 = prefs.getInt("count_true_En8", 0);
        // Missing keys read as 0, so a first visit shows 0 correct, 0 wrong and 0 percent.
        AppUtils.falseCountEn8 = prefs.getInt("count_false_En8", 0);
        percentage = prefs.getInt("n_pc_En8", DEFAULT_INT);

        // Update UI
        Object tvTrueValue = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueValue, "<get-tv_true>(...)");
        ((TextView) tvTrueValue).setText(String.valueOf(AppUtils.trueCountEn8));
        
        Object tvFalseValue = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseValue, "<get-tv_false>(...)");
        ((TextView) tvFalseValue).setText(String.valueOf(AppUtils.falseCountEn8));
        
        Object tvPercentageValue = tvPercentage.getValue();
        Intrinsics.checkNotNullExpressionValue(tvPercentageValue, "<get-tv_percentage>(...)");
        ((TextView) tvPercentageValue).setText(String.valueOf(percentage));
        
        Object textView6Value = tvFinished.getValue();
        Intrinsics.checkNotNullExpressionValue(textView6Value, "<get-textView6>(...)");
        ((TextView) textView6Value).setText("لقد أنهيت جميع الأسئلة");
        
        Object tvSizeValue = tvSize.getValue();
        // The total is the size of AR_E8.number_En8, so 20 entries display "20" regardless of how
        // many questions were answered.
        Intrinsics.checkNotNullExpressionValue(tvSizeValue, "<get-tv_size>(...)");
        ((TextView) tvSizeValue).setText(String.valueOf(AR_E8.number_En8.size()));

        // A zero delay still defers the task to a later turn of the main loop, after onCreate has
        // returned and the views above are filled.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 10, editor), 0);

        // btn_finsh
        Object btnFinshValue = btnFinsh.getValue();
        Intrinsics.checkNotNullExpressionValue(btnFinshValue, "<get-btn_finsh>(...)");
        ((Button) btnFinshValue).setOnClickListener(new TileClickListener(this, 8, editor));

        // btn_finsh2
        Object btnFinsh2Value = btnFinsh2.getValue();
        Intrinsics.checkNotNullExpressionValue(btnFinsh2Value, "<get-btn_finsh2>(...)");
        ((Button) btnFinsh2Value).setOnClickListener(new ClickDispatcher(9, this));


        // System Back handling
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later go through OnBackInvokedDispatcher, older versions through
            // BackPressHandler.
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            // The method reference fills the single-method OnBackInvokedCallback, so a back
            // gesture calls openHomeAndFinish.
            OnBackInvokedCallback callback = this::openHomeAndFinish;
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        } else {
            BackPressHandler callback = new BackPressHandler(this, 7);
            this.getOnBackPressedDispatcher().addCallback(this, callback);
        }
        // The platform keeps the callback above only for an app whose manifest opts in with
        // enableOnBackInvokedCallback, which this build's aapt cannot write; back then reaches
        // AndroidX's dispatcher, so the same exit is registered there too.
        if (Build.VERSION.SDK_INT >= 33) {
            // Below API 33 the else branch has already added one BackPressHandler, so each API
            // level ends up with exactly one AndroidX callback.
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 7));
        }
    }
}
