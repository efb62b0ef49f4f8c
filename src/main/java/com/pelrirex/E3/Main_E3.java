/*
 * Runs the word quiz screen. onCreate binds lazily looked-up views and loads the saved index "d1"
 * and the true and false counts from preferences. It then builds one ScreenData per entry of
 * WordLists.words from the parallel letter and label lists, and hands those items plus the
 * counter, Lottie and next-panel views to a QuizAdapter. Navigation goes through NavClickListener
 * for the next and back buttons and through a BackPressCallback for system back, while goHome
 * releases the shared player and opens Home. onStop shuts down the shared text-to-speech engine
 * and releases the shared media player.
 */
package com.pelrirex.E3;

import android.content.res.Configuration;
import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import speech.TtsHolder;

import androidx.core.view.WindowCompat;

import app.dialogreset.TouchDragListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;
import app.lesson.QuizAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import app.lesson2.ScreenData;
import app.lesson2.AdvanceRunnable;
import app.lesson2.MainViewLookup;
import app.lesson2.BackPressCallback;
import app.lesson2.NavClickListener;
import app.lesson2.WordLists;


import dispatch.BaseActivity;

import util.AppUtils;

import media.PlayerHolder;


import java.util.ArrayList;

public class Main_E3 extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the preferences key "d1" in onCreate; 0 when absent.
     */
    public int savedIndex;
    /**
     * The preferences and their editor are also lazy MainViewLookup results (12 and 4), so both
     * are created on first use rather than at construction.
     */
    public final Lazy prefs = LazyKt.lazy(new MainViewLookup(this, 12));
    public final Lazy editor = LazyKt.lazy(new MainViewLookup(this, 4));
    public final Lazy recycler = LazyKt.lazy(new MainViewLookup(this, 11));
    public final Lazy container = LazyKt.lazy(new MainViewLookup(this, 3));
    public final Lazy conNext = LazyKt.lazy(new MainViewLookup(this, 2));
    public final Lazy btnNext = LazyKt.lazy(new MainViewLookup(this, 1));
    public final Lazy lottieTrue = LazyKt.lazy(new MainViewLookup(this, 6));
    public final Lazy lottieFalse = LazyKt.lazy(new MainViewLookup(this, 5));
    public final Lazy tvTrue = LazyKt.lazy(new MainViewLookup(this, 17));
    public final Lazy tvFalse = LazyKt.lazy(new MainViewLookup(this, 16));
    public final Lazy tvCount = LazyKt.lazy(new MainViewLookup(this, 15));
    public final Lazy paperLottie = LazyKt.lazy(new MainViewLookup(this, 8));
    public final Lazy progressmanLottie = LazyKt.lazy(new MainViewLookup(this, 10));
    public final Lazy progressCountLottie = LazyKt.lazy(new MainViewLookup(this, 9));
    public final Lazy tvAstad = LazyKt.lazy(new MainViewLookup(this, 14));
    public final Lazy tvAdrss = LazyKt.lazy(new MainViewLookup(this, 13));
    public final Lazy btnBack = LazyKt.lazy(new MainViewLookup(this, 0));
    public final AnimationController animationController = new AnimationController(this);
    /**
     * Filled in onCreate with one ScreenData per word, in the order of WordLists.words, and passed
     * to the adapter as this same list object.
     */
    public final ArrayList<ScreenData> items = new ArrayList<>();
    public QuizAdapter adapter;

    /**
     * Cast with no null check, unlike the view getters, so a null from the lookup would be
     * returned as null.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor)this.editor.getValue();
    }

    public final RecyclerView getRecycler() {
        Object recyclerView = this.recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "<get-recycler_En3>(...)");
        return (RecyclerView)recyclerView;
    }

    /**
     * Static, so it needs the activity passed in; the shared player is released before Home
     * starts, and finish() comes after startActivity.
     */
    public static final void goHome(Main_E3 activity) {
        Intent intent = new Intent(activity, Home.class);

        // Releases the shared media player before leaving
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }

            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }

        activity.startActivity(intent);
        activity.finish();
    }

    public final LottieAnimationView getProgressmanLottie() {
        Object lottie = this.progressmanLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(lottie, "<get-progressman_lottie>(...)");
        return (LottieAnimationView)lottie;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_en_e3);
        // Passing false lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        AppUtils.prepareActivity(this);
        Object view = this.lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-lottie_true>(...)");
        ((LottieAnimationView)view).setAnimation("bear-true.json");
        view = this.lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-lottie_false>(...)");
        ((LottieAnimationView)view).setAnimation("bear-false.json");
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // A zero delay still defers AdvanceRunnable until after onCreate finishes, when the items,
        // adapter and listeners below are already set up.
        handler.postDelayed(new AdvanceRunnable(this, 0), 0L);
        // Anonymous manager whose canScrollVertically() always returns false.
        LinearLayoutManager lockedManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // This first locked manager is set before the items exist and is replaced twice further
        // down in onCreate.
        this.getRecycler().setLayoutManager(lockedManager);
        view = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-con_next>(...)");
        View nextView = (ConstraintLayout)view;
        view = this.container.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-coon>(...)");
        ConstraintLayout container = (ConstraintLayout)view;
        // Touches on the next panel are handled by TouchDragListener, which receives the outer
        // container layout.
        nextView.setOnTouchListener(new TouchDragListener(0, container));
        // 1 is Configuration.ORIENTATION_PORTRAIT. In landscape, lockPortrait is skipped.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        // All three reads use the same lazily created preferences, and each falls back to 0 for a
        // missing key.
        this.savedIndex = ((SharedPreferences)this.prefs.getValue()).getInt("d1", 0);
        AppUtils.trueCountEn3 = ((SharedPreferences)this.prefs.getValue()).getInt("count_true_En3", 0);
        AppUtils.falseCountEn3 = ((SharedPreferences)this.prefs.getValue()).getInt("count_false_En3", 0);
        view = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_true>(...)");
        ((TextView)view).setText(String.valueOf(AppUtils.trueCountEn3));
        view = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_false>(...)");
        ((TextView)view).setText(String.valueOf(AppUtils.falseCountEn3));
        view = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_true>(...)");
        TextView watchedText = (TextView)view;
        EmptyTextWatcher trueWatcher = new EmptyTextWatcher();
        // An EmptyTextWatcher instance is attached to the true counter, and another to the false
        // counter below.
        watchedText.addTextChangedListener(trueWatcher);
        view = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_false>(...)");
        watchedText = (TextView)view;
        EmptyTextWatcher falseWatcher = new EmptyTextWatcher();
        watchedText.addTextChangedListener(falseWatcher);
        // Every letter list and progressLabels is read at the same index as words, so each must
        // hold at least this many entries; for example, with 10 words, indexes 0 to 9 are read
        // from all eleven lists. A null entry in any of them makes the non-null check throw.
        int count = WordLists.words.size();

        for(int i = 0; i < count; ++i) {
            Object value = WordLists.words.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar0[i]");
            String word = (String)value;
            value = WordLists.firstLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar1[i]");
            String letter1 = (String)value;
            value = WordLists.secondLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar2[i]");
            String letter2 = (String)value;
            value = WordLists.thirdLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar3[i]");
            String letter3 = (String)value;
            value = WordLists.fourthLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar4[i]");
            String letter4 = (String)value;
            value = WordLists.fifthLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar5[i]");
            String letter5 = (String)value;
            value = WordLists.sixthLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar6[i]");
            String letter6 = (String)value;
            value = WordLists.seventhLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar7[i]");
            String letter7 = (String)value;
            value = WordLists.eighthLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar8[i]");
            String letter8 = (String)value;
            value = WordLists.ninthLetters.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.ar9[i]");
            String letter9 = (String)value;
            value = WordLists.progressLabels.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "AR_E3.number[i]");
            String n = (String)value;
            // Arguments go in this order: the word, then the first to ninth letters, then the
            // label.
            this.items.add(new ScreenData(word, letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, n));
        }

        // This plain manager can scroll, but it is replaced by a locked one before onCreate ends.
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        this.getRecycler().setLayoutManager(linearManager);
        view = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_true>(...)");
        TextView trueText = (TextView)view;
        view = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_false>(...)");
        TextView falseText = (TextView)view;
        view = this.tvCount.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-tv_count>(...)");
        TextView countText = (TextView)view;
        view = this.lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-lottie_true>(...)");
        LottieAnimationView trueLottie = (LottieAnimationView)view;
        view = this.paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-pepar_lottie>(...)");
        LottieAnimationView paperLottie = (LottieAnimationView)view;
        view = this.lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-lottie_false>(...)");
        LottieAnimationView falseLottie = (LottieAnimationView)view;
        view = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-con_next>(...)");
        ConstraintLayout nextLayout = (ConstraintLayout)view;
        RecyclerView recyclerView = this.getRecycler();
        // The adapter gets the counter texts, the three Lottie views, the next panel and the
        // recycler, so it can update them directly; the final argument is 1.
        this.adapter = new QuizAdapter(this, this.items, trueText, falseText, countText, trueLottie, paperLottie, falseLottie, nextLayout, recyclerView, 1);
        lockedManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        };

        // This is the last layout manager set in onCreate, so the recycler keeps the one that
        // cannot scroll vertically.
        this.getRecycler().setLayoutManager(lockedManager);
        view = this.btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-btn_next>(...)");
        ((TextView)view).setOnClickListener(new NavClickListener(this, 0));
        // System back is routed through BackPressCallback, which is given MainViewLookup(this, 7)
        // as its action.
        MainViewLookup backAction = new MainViewLookup(this, 7);
        BackPressCallback backCallback = new BackPressCallback(this, backAction);
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);
        view = this.btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "<get-btn_back>(...)");
        ((LottieAnimationView)view).setOnClickListener(new NavClickListener(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // stop ends any speech in progress before shutdown frees the engine, so nothing keeps
        // speaking after the screen stops.
        if (TtsHolder.tts != null) {
            TextToSpeech speaker = TtsHolder.tts;
            speaker.stop();
            speaker = TtsHolder.tts;
            Intrinsics.checkNotNull(speaker);
            speaker.shutdown();
        }

        if (TtsHolder.tts != null) {
            TextToSpeech tts = TtsHolder.tts;
            tts.stop();
            tts = TtsHolder.tts;
            Intrinsics.checkNotNull(tts);
            tts.shutdown();
        }

        // Same release pattern as goHome: an exception is swallowed, and the field is cleared only
        // when release succeeds.
        try {
            MediaPlayer player = PlayerHolder.player;
            if (player != null) {
                player.release();
            }

            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }

    }
}
