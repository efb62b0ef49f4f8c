/*
 * Shows the end-of-exercise results screen. It frees the shared media player, then reads the saved
 * right and wrong counts and the percentage from the "data_En6" preferences. It fills the result
 * text views, sets the total from the size of the shared numbers table, and hands one preferences
 * editor to a zero-delay task and to the first finish button. Back handling is registered through
 * the platform dispatcher on API 33 and up, and through AndroidX's dispatcher on every level. Both
 * exits go to Home through goToHome.
 */
package com.pelrirex.E6;

import kotlin.jvm.internal.Intrinsics;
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

import app.lesson.MediaReleaseTask;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import dispatch.DispatchRunnable;
import dispatch.BaseActivity;

import android.window.OnBackInvokedDispatcher;

import media.PlayerHolder;

import app.ui.screen6.FinishViewProvider;
import app.ui.screen6.PhraseTables;
import app.quiz.ClickDispatcher;

import util.AppUtils;

public final class Finshh_E6 extends BaseActivity {
    /**
     * Zero serves three roles here: the preferences mode (Context.MODE_PRIVATE is 0), the default
     * for every getInt, and the delay for the posted task.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each view field is resolved by its provider on the first getValue and cached after that. The
     * casts in onCreate require providers 7, 4, 5, 3 and 6 to return TextViews and 0 and 1 to
     * return Buttons.
     */
    public final Lazy tvTrue = LazyKt.lazy(new FinishViewProvider(this, 7));

    public final Lazy tvFalse = LazyKt.lazy(new FinishViewProvider(this, 4));

    /**
     * The value is read as stored under "n_pc_En6" and shown unchanged; it is not computed from
     * the two counts in this file.
     */
    public int percentage;

    public final Lazy tvPercentage = LazyKt.lazy(new FinishViewProvider(this, 5));

    public final Lazy btnFinish = LazyKt.lazy(new FinishViewProvider(this, 0));

    public final Lazy btnFinish2 = LazyKt.lazy(new FinishViewProvider(this, 1));

    public final Lazy textView6 = LazyKt.lazy(new FinishViewProvider(this, 3));

    public final Lazy tvSize = LazyKt.lazy(new FinishViewProvider(this, 6));

    public final Lazy kaseLottie = LazyKt.lazy(new FinishViewProvider(this, 2));

    /**
     * Finishes the current activity and starts the Home activity.
     */
    public final void goToHome() {
        finish();
        startActivity(new Intent(this, Home.class));
    }

    public final LottieAnimationView getKaseLottie() {
        // A null from the provider makes the check below throw a NullPointerException instead of
        // returning null.
        Object value = this.kaseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-kase_lottie>(...)");
        return (LottieAnimationView) value;
    }

    /**
     * Initializes the finish screen.
     *
     * Releases the shared media player, shows the saved true/false counts, the percentage and the
     * number of questions, wires the finish buttons and registers back handling, using the
     * invoked-callback dispatcher on API level 33 and above.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen6_ests);
        AppUtils.hideSystemUi(this);
        // The player is released before this screen plays anything. Any exception is swallowed so
        // a player in a bad state cannot abort onCreate. The holder is cleared only when release
        // does not throw.
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }
        // This runs on the main thread 2500 ms after onCreate, separate from the release done just
        // above.
        new Handler(Looper.getMainLooper()).postDelayed(new MediaReleaseTask(4), 2500L);
        SharedPreferences sp = getSharedPreferences("data_En6", DEFAULT_INDEX);
        // One editor is shared by the posted task and the first finish button, so both write
        // through the same pending edit set.
        final SharedPreferences.Editor editor = sp.edit();
        // These overwrite the static counters in AppUtils that Main_E6 also fills. A missing key
        // reads as 0, so a first run shows 0 right and 0 wrong.
        AppUtils.trueCountEn6 = sp.getInt("count_true_En6", DEFAULT_INDEX);
        AppUtils.falseCountEn6 = sp.getInt("count_false_En6", DEFAULT_INDEX);
        this.percentage = sp.getInt("n_pc_En6", DEFAULT_INDEX);
        Object tvTrueView = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueView, "<get-tv_true>(...)");
        ((TextView) tvTrueView).setText(String.valueOf(AppUtils.trueCountEn6));
        Object tvFalseView = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseView, "<get-tv_false>(...)");
        ((TextView) tvFalseView).setText(String.valueOf(AppUtils.falseCountEn6));
        Object tvPercentageView = this.tvPercentage.getValue();
        Intrinsics.checkNotNullExpressionValue(tvPercentageView, "<get-tv_percentage>(...)");
        ((TextView) tvPercentageView).setText(String.valueOf(this.percentage));
        Object titleView = this.textView6.getValue();
        Intrinsics.checkNotNullExpressionValue(titleView, "<get-textView6>(...)");
        ((TextView) titleView).setText("لقد أنهيت جميع الأسئلة");
        Object tvSizeView = this.tvSize.getValue();
        // The total is the size of the numbers table. Main_E6 builds its questions by index into
        // that same table.
        Intrinsics.checkNotNullExpressionValue(tvSizeView, "<get-tv_size>(...)");
        ((TextView) tvSizeView).setText(String.valueOf(PhraseTables.numbers.size()));
        // With a zero delay the task still waits for the next loop pass, so it runs after onCreate
        // has finished wiring the views and buttons below.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 8, editor), DEFAULT_INDEX);
        Object finishButton = this.btnFinish.getValue();
        Intrinsics.checkNotNullExpressionValue(finishButton, "<get-btn_finsh>(...)");
        ((Button) finishButton).setOnClickListener(new TileClickListener(this, 6, editor));
        Object finishButton2 = this.btnFinish2.getValue();
        Intrinsics.checkNotNullExpressionValue(finishButton2, "<get-btn_finsh2>(...)");
        ((Button) finishButton2).setOnClickListener(new ClickDispatcher(7, this));
        // API level 33 is the first level with OnBackInvokedDispatcher, so the call is guarded to
        // avoid a missing-method failure on older devices.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new BackInvokedAction(7, this));
        } else {
            BackPressHandler backPressHandler = new BackPressHandler(this, 5);
            getOnBackPressedDispatcher().addCallback(this, backPressHandler);
        }
        // The platform keeps the callback above only for an app whose manifest opts in with
        // enableOnBackInvokedCallback, which this build's aapt cannot write; back then reaches
        // AndroidX's dispatcher, so the same exit is registered there too.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));
        }
    }

    /** Back from the results screen leaves to Home. */
    public final void handleExit() {
        // Delegating keeps back presses and the finish path identical: finish this activity, then
        // start Home.
        goToHome();
    }

    public static final int INITIAL_STATE = 0;
    public static final int initMarker = 0;
}
