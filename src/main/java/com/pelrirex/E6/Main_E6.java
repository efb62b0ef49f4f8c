/*
 * Runs the exercise screen. onCreate restores the saved position and right/wrong counts, builds
 * one ItemData per index of the shared letter and number tables, and passes that list to a
 * TileAdapter. The adapter also receives the counter views, the animations, the next panel and the
 * recycler. The counts live in static AppUtils fields and under the same keys Finshh_E6 reads, so
 * both screens show the same numbers. onStop and exitToHome free the shared TTS engine and media
 * player, which live in static holders.
 */
package com.pelrirex.E6;

import android.content.res.Configuration;
import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.core.view.WindowCompat;

import app.dialogreset.TouchDragListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import app.lesson4.TileAdapter;

import dispatch.BaseActivity;


import media.PlayerHolder;

import app.ui.screen6.MainRunnable;
import app.ui.screen6.MainClickListener;
import app.ui.screen6.MainViewProvider;
import app.ui.screen6.MainBackCallback;
import app.ui.screen6.ItemData;
import app.ui.screen6.PhraseTables;


import speech.TtsHolder;

import java.util.ArrayList;

import util.AppUtils;

public class Main_E6 extends BaseActivity {
    /**
     * Used both as the default for every getInt call and as the zero delay for the posted
     * runnable.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * getEditor casts this without a null check. The count fields in onCreate cast the prefs lazy
     * directly to SharedPreferences.
     */
    public final Lazy prefs = LazyKt.lazy(new MainViewProvider(this, 12));

    public final Lazy editor = LazyKt.lazy(new MainViewProvider(this, 4));

    public final Lazy recycler = LazyKt.lazy(new MainViewProvider(this, 11));

    public final Lazy contentLayout = LazyKt.lazy(new MainViewProvider(this, 3));

    public final Lazy conNext = LazyKt.lazy(new MainViewProvider(this, 2));

    public final Lazy btnNext = LazyKt.lazy(new MainViewProvider(this, 1));

    public final Lazy trueLottie = LazyKt.lazy(new MainViewProvider(this, 6));

    public final Lazy falseLottie = LazyKt.lazy(new MainViewProvider(this, 5));

    public final Lazy trueTextView = LazyKt.lazy(new MainViewProvider(this, 17));

    public final Lazy falseTextView = LazyKt.lazy(new MainViewProvider(this, 16));

    public final Lazy countTextView = LazyKt.lazy(new MainViewProvider(this, 15));

    public final Lazy paperLottie = LazyKt.lazy(new MainViewProvider(this, 8));

    public final Lazy progressManLottie = LazyKt.lazy(new MainViewProvider(this, 10));

    public final Lazy progressCountLottie = LazyKt.lazy(new MainViewProvider(this, 9));

    public final Lazy tvAstad = LazyKt.lazy(new MainViewProvider(this, 14));

    public final Lazy tvAdrss = LazyKt.lazy(new MainViewProvider(this, 13));

    public final Lazy btnBack = LazyKt.lazy(new MainViewProvider(this, 0));

    public final AnimationController animController = new AnimationController(this);

    /**
     * Raw list, filled once in onCreate in table order before it is passed to the adapter. It is
     * not cleared before filling.
     */
    public final ArrayList questionItems = new ArrayList();

    public TileAdapter adapter;

    /**
     * Restored from the "d1" key, so a first launch starts at 0.
     */
    public int currentPosition;

    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) this.editor.getValue();
    }

    public final LottieAnimationView getProgressManLottie() {
        Object value = this.progressManLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) value;
    }

    public final RecyclerView getRecycler() {
        Object value = this.recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recycler_En6>(...)");
        return (RecyclerView) value;
    }

    /**
     * Initializes the exercise screen.
     *
     * Restores the saved position and true/false counters, builds the question items from the
     * letter and number tables, creates the question adapter and wires the next and back controls.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen6_en6);
        // Passing false lets the layout extend under the system bars, which hideSystemUi then
        // hides.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.hideSystemUi(this);
        Object trueLottieView = this.trueLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(trueLottieView, "<get-lottie_true>(...)");
        ((LottieAnimationView) trueLottieView).setAnimation("bear-true.json");
        Object falseLottieView = this.falseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(falseLottieView, "<get-lottie_false>(...)");
        ((LottieAnimationView) falseLottieView).setAnimation("bear-false.json");
        // A zero delay still defers this runnable until after onCreate returns.
        new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(this, 0), DEFAULT_INDEX);
        // Returning false stops the user from dragging the list vertically. Later setLayoutManager
        // calls replace this instance.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        Object nextView = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextView, "<get-con_next>(...)");
        ConstraintLayout nextPanelView = (ConstraintLayout) nextView;
        Object contentView = this.contentLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(contentView, "<get-coon>(...)");
        ConstraintLayout content = (ConstraintLayout) contentView;
        nextPanelView.setOnTouchListener(new TouchDragListener(DEFAULT_INDEX, content));
        int orientation = getResources().getConfiguration().orientation;
        // The lock is applied only when the screen already starts in portrait. A landscape start
        // leaves the orientation unlocked.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtils.lockPortrait(this);
        }
        AppUtils.hideSystemUi(this);
        Lazy preferences = this.prefs;
        // All three reads use the one cached SharedPreferences instance, and each missing key
        // defaults to 0.
        this.currentPosition = ((SharedPreferences) preferences.getValue()).getInt("d1", DEFAULT_INDEX);
        AppUtils.trueCountEn6 = ((SharedPreferences) preferences.getValue()).getInt("count_true_En6", DEFAULT_INDEX);
        AppUtils.falseCountEn6 = ((SharedPreferences) preferences.getValue()).getInt("count_false_En6", DEFAULT_INDEX);
        Object trueView = this.trueTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(trueView, "<get-tv_true>(...)");
        ((TextView) trueView).setText(String.valueOf(AppUtils.trueCountEn6));
        Object falseView = this.falseTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(falseView, "<get-tv_false>(...)");
        ((TextView) falseView).setText(String.valueOf(AppUtils.falseCountEn6));
        // The watchers are attached after the initial setText calls, so those first values do not
        // reach them.
        Object trueWatchView = this.trueTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(trueWatchView, "<get-tv_true>(...)");
        ((TextView) trueWatchView).addTextChangedListener(new EmptyTextWatcher());
        Object falseWatchView = this.falseTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(falseWatchView, "<get-tv_false>(...)");
        ((TextView) falseWatchView).addTextChangedListener(new EmptyTextWatcher());
        // The bound comes from letterA alone. letterB, letterC, letterD and numbers are read at the
        // same index and must be at least as long, or get(i) fails. Extra entries in a longer
        // table are never used.
        int size = PhraseTables.letterA.size();
        // With ten entries in letterA, this builds items 0 through 9 in table order. An element
        // that is not a Character in a letter table, or not a String in numbers, fails the cast. A
        // null element fails the null check first.
        for (int i = 0; i < size; i++) {
            Object first = PhraseTables.letterA.get(i);
            Intrinsics.checkNotNullExpressionValue(first, "AR_E6.arr_liter1[i]");
            char literal1 = (Character) first;
            Object second = PhraseTables.letterB.get(i);
            Intrinsics.checkNotNullExpressionValue(second, "AR_E6.arr_liter2[i]");
            char literal2 = (Character) second;
            Object third = PhraseTables.letterC.get(i);
            Intrinsics.checkNotNullExpressionValue(third, "AR_E6.arr_liter3[i]");
            char literal3 = (Character) third;
            Object fourth = PhraseTables.letterD.get(i);
            Intrinsics.checkNotNullExpressionValue(fourth, "AR_E6.arr_liter4[i]");
            char literal4 = (Character) fourth;
            Object numberValue = PhraseTables.numbers.get(i);
            Intrinsics.checkNotNullExpressionValue(numberValue, "AR_E6.number_En6[i]");
            String num = (String) numberValue;
            // Each item holds the four letters and the number found at the same index i.
            ItemData itemData = new ItemData();
            itemData.letterA = literal1;
            itemData.letterB = literal2;
            itemData.letterC = literal3;
            itemData.letterD = literal4;
            itemData.number = num;
            this.questionItems.add(itemData);
        }
        // A plain manager is set here, and it is replaced again after the adapter is built.
        getRecycler().setLayoutManager(new LinearLayoutManager(this));
        Object trueAdapterView = this.trueTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(trueAdapterView, "<get-tv_true>(...)");
        TextView trueCountView = (TextView) trueAdapterView;
        Object falseAdapterView = this.falseTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(falseAdapterView, "<get-tv_false>(...)");
        TextView falseCountView = (TextView) falseAdapterView;
        Object countView = this.countTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(countView, "<get-tv_count>(...)");
        TextView countText = (TextView) countView;
        Object trueAnimationView = this.trueLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(trueAnimationView, "<get-lottie_true>(...)");
        LottieAnimationView trueLottieAnim = (LottieAnimationView) trueAnimationView;
        Object paperView = this.paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(paperView, "<get-pepar_lottie>(...)");
        LottieAnimationView paperLottieView = (LottieAnimationView) paperView;
        Object falseAnimationView = this.falseLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(falseAnimationView, "<get-lottie_false>(...)");
        LottieAnimationView falseLottieAnim = (LottieAnimationView) falseAnimationView;
        Object nextLayoutView = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextLayoutView, "<get-con_next>(...)");
        ConstraintLayout nextPanel = (ConstraintLayout) nextLayoutView;
        RecyclerView recycler = getRecycler();
        // The adapter gets the filled list together with the live counter views and animations.
        this.adapter = new TileAdapter(this, this.questionItems, trueCountView, falseCountView, countText, trueLottieAnim, paperLottieView, falseLottieAnim, nextPanel, recycler, 1);
        // This is the last manager set in onCreate, so the list in use is one the user cannot drag
        // vertically.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        Object nextButton = this.btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextButton, "<get-btn_next>(...)");
        ((TextView) nextButton).setOnClickListener(new MainClickListener(this, 0));
        MainViewProvider mainViewProvider = new MainViewProvider(this, 7);
        // AndroidX calls the most recently added enabled callback first, so this one takes back
        // presses while the activity is at least started.
        MainBackCallback handler = new MainBackCallback(this, mainViewProvider);
        getOnBackPressedDispatcher().addCallback(this, handler);
        Object backButton = this.btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(backButton, "<get-btn_back>(...)");
        ((LottieAnimationView) backButton).setOnClickListener(new MainClickListener(this, 1));
    }

    /**
     * Stops and releases all text-to-speech and media playback resources when the activity is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // stop halts any utterance in progress, and shutdown frees the engine. The second read of
        // the static holder is null-checked because checkNotNull throws if it was cleared in
        // between.
        TextToSpeech textToSpeech = TtsHolder.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = TtsHolder.tts;
            Intrinsics.checkNotNull(textToSpeech2);
            textToSpeech2.shutdown();
        }
        TextToSpeech textToSpeech3 = TtsHolder.tts;
        if (textToSpeech3 != null) {
            textToSpeech3.stop();
            TextToSpeech textToSpeech4 = TtsHolder.tts;
            Intrinsics.checkNotNull(textToSpeech4);
            textToSpeech4.shutdown();
        }
        // This uses the same release pattern as Finshh_E6: exceptions are swallowed, and the
        // holder is cleared after release so later code cannot reuse a freed player.
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Static so callers holding only the activity can leave. The player is freed first, Home is
     * started, and then this screen finishes.
     */
    public static final void exitToHome(Main_E6 activity) {
        Intent myIntent = new Intent(activity, Home.class);
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }
        activity.startActivity(myIntent);
        activity.finish();
    }
}
