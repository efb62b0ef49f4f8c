/*
 * Runs the E4 quiz screen. It restores the saved position (key d1) and the right and wrong counts
 * from preferences, copies the counts into AppUtils's static fields and the text views, and builds
 * one QuestionData per index from three parallel word lists. That list is handed to a QuizAdapter
 * together with the count views, the bear and paper animations, the next container and the
 * recycler. The recycler's final layout manager refuses vertical scrolling, so only code moves it.
 * onStop stops text to speech and releases the shared media player.
 */
package com.pelrirex.E4;


import android.content.res.Configuration;
import animation.AnimationController;
import dispatch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import media.PlayerHolder;
import util.AppUtils;
import androidx.core.view.WindowCompat;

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



import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import app.lesson.EmptyTextWatcher;


import java.util.ArrayList;


import app.lesson3.WordLists;
import app.lesson3.MainViewLookup;
import app.lesson3.MainBackCallback;
import app.lesson3.LessonClickListener;
import app.lesson3.LessonRunnable;
import app.lesson3.QuestionData;
import app.lesson3.QuizAdapter;

import speech.TtsHolder;

import app.dialogreset.TouchDragListener;
import com.pelrirex.R;

public class Main_E4 extends BaseActivity {

    /**
     * Default for the preference reads, so a fresh install starts at position 0 with 0 right and 0
     * wrong.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * The preferences and their editor are looked up lazily and cached, like the views below; the
     * lookup class decides which file they use.
     */
    public final Lazy prefs = LazyKt.lazy(new MainViewLookup(this, 12));
    public final Lazy prefsEditor = LazyKt.lazy(new MainViewLookup(this, 4));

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
    public final Lazy progressLottie = LazyKt.lazy(new MainViewLookup(this, 10));
    public final Lazy progressCountLottie = LazyKt.lazy(new MainViewLookup(this, 9));

    public final Lazy tvAstad = LazyKt.lazy(new MainViewLookup(this, 14));
    public final Lazy tvAdrss = LazyKt.lazy(new MainViewLookup(this, 13));

    public final Lazy btnBack = LazyKt.lazy(new MainViewLookup(this, 0));

    public final AnimationController animController = new AnimationController(this);

    public int currentPosition;
    /**
     * Holds one QuestionData per entry of WordLists.wordList and is filled in onCreate; this list
     * object itself is passed to the adapter.
     */
    public final ArrayList questions = new ArrayList();
    /**
     * Set once in onCreate and null before then.
     */
    public QuizAdapter adapter;

    /**
     * Static so it can be called without an instance. The player is released and cleared before
     * Home starts, and its errors are swallowed so navigation goes on even if release fails.
     */
    public static final void navigateHome(Main_E4 activity) {
        Intent intent = new Intent(activity, Home.class);
        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike the view getters, this returns the editor with no null check.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) prefsEditor.getValue();
    }

    /**
     * Uses the same fail-fast cast as the other getters, here for the progress animation.
     */
    public final LottieAnimationView getProgressLottie() {
        Object value = progressLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) value;
    }

    public final RecyclerView getRecycler() {
        Object value = recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recycler_En4>(...)");
        return (RecyclerView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_e4_e7);

        // Lets the layout draw under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);

        Object bearTrue = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(bearTrue, "<get-lottie_true>(...)");
        ((LottieAnimationView) bearTrue).setAnimation("bear-true.json");

        Object bearFalse = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(bearFalse, "<get-lottie_false>(...)");
        ((LottieAnimationView) bearFalse).setAnimation("bear-false.json");

        // A zero delay defers this task until onCreate has finished, so it runs after every
        // listener and the adapter below are set up.
        new Handler(Looper.getMainLooper()).postDelayed(new LessonRunnable(this, 0), 0L);

        // This manager is replaced twice further down; only the one set after the adapter is built
        // stays in effect.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            // Always false, so canScrollVertically reports no scrolling and touch drags cannot
            // move the list.
            public boolean e() {
                return false;
            }

            // Pages move only by code, never by the user's scroll.
            @Override
            public boolean canScrollVertically() {
                return e();
            }
        });

        Object nextView = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextView, "<get-con_next>(...)");
        Object coonView = container.getValue();
        Intrinsics.checkNotNullExpressionValue(coonView, "<get-coon>(...)");
        ((ConstraintLayout) nextView).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) coonView));

        // The lock is applied only when the screen is already portrait; a landscape start stays
        // unlocked.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        // The saved question index; with nothing saved, the quiz starts at index 0.
        currentPosition = ((SharedPreferences) prefs.getValue()).getInt("d1", INITIAL_VALUE);
        // The counts go to the static AppUtils fields first, so the text views and any later
        // reader show the same numbers.
        AppUtils.trueCountEn4 = ((SharedPreferences) prefs.getValue()).getInt("count_true_En4", INITIAL_VALUE);
        AppUtils.falseCountEn4 = ((SharedPreferences) prefs.getValue()).getInt("count_false_En4", INITIAL_VALUE);

        Object truePoints = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(truePoints, "<get-tv_true>(...)");
        ((TextView) truePoints).setText(String.valueOf(AppUtils.trueCountEn4));

        Object falsePoints = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falsePoints, "<get-tv_false>(...)");
        ((TextView) falsePoints).setText(String.valueOf(AppUtils.falseCountEn4));

        Object truePointsWatcher = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(truePointsWatcher, "<get-tv_true>(...)");
        ((TextView) truePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        Object falsePointsWatcher = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falsePointsWatcher, "<get-tv_false>(...)");
        ((TextView) falsePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        // wordList's size sets the count, and shuffledWordList and progressFractions are indexed
        // with the same i. Both need at least as many entries, or get throws
        // IndexOutOfBoundsException; with 10 words, 10 items are added. A null entry fails the
        // non-null check, and a non-String entry fails the cast.
        int size = WordLists.wordList.size();
        for (int i = 0; i < size; i++) {
            Object wordValue = WordLists.wordList.get(i);
            Intrinsics.checkNotNullExpressionValue(wordValue, "AR_E4.arr_Qus1[i]");
            String word = (String) wordValue;
            Object shuffledValue = WordLists.shuffledWordList.get(i);
            Intrinsics.checkNotNullExpressionValue(shuffledValue, "AR_E4.arr_Qus2[i]");
            String shuffledWord = (String) shuffledValue;
            Object numberValue = WordLists.progressFractions.get(i);
            Intrinsics.checkNotNullExpressionValue(numberValue, "AR_E4.number_En4[i]");
            String number = (String) numberValue;

            QuestionData item = new QuestionData();
            item.questions1 = word;
            item.questions2 = shuffledWord;
            item.number = number;
            questions.add(item);
        }

        // Short-lived: it is replaced again right after the adapter is built.
        getRecycler().setLayoutManager(new LinearLayoutManager(this));

        ArrayList arrayList = questions;
        Object trueView = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(trueView, "<get-tv_true>(...)");
        TextView trueCountView = (TextView) trueView;
        Object falseView = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falseView, "<get-tv_false>(...)");
        TextView falseCountView = (TextView) falseView;
        Object countView = tvCount.getValue();
        Intrinsics.checkNotNullExpressionValue(countView, "<get-tv_count>(...)");
        TextView countTextView = (TextView) countView;
        Object lottieTrueView = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieTrueView, "<get-lottie_true>(...)");
        LottieAnimationView trueLottieView = (LottieAnimationView) lottieTrueView;
        Object paperView = paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(paperView, "<get-pepar_lottie>(...)");
        LottieAnimationView paperLottieView = (LottieAnimationView) paperView;
        Object lottieFalseView = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieFalseView, "<get-lottie_false>(...)");
        LottieAnimationView falseLottieView = (LottieAnimationView) lottieFalseView;
        Object conNextView = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(conNextView, "<get-con_next>(...)");
        // The adapter receives the same count views and animations shown on screen, so whatever it
        // changes is what the user sees.
        adapter = new QuizAdapter(this, arrayList, trueCountView, falseCountView, countTextView, trueLottieView, paperLottieView, falseLottieView, (ConstraintLayout) conNextView, getRecycler());

        // The final manager, with the same no-scroll rule; this is the one that stays in effect.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            public boolean e() {
                return false;
            }

            // Pages move only by code, never by the user's scroll.
            @Override
            public boolean canScrollVertically() {
                return e();
            }
        });

        // The next button and the back animation share LessonClickListener and are told apart by 0
        // and 1.
        Object nextButton = btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextButton, "<get-btn_next>(...)");
        ((TextView) nextButton).setOnClickListener(new LessonClickListener(this, 0));

        // The hardware back press goes through MainBackCallback, which wraps lookup 7. It is
        // registered with this activity as its lifecycle owner, so AndroidX removes it when the
        // activity is destroyed.
        MainViewLookup backAction = new MainViewLookup(this, 7);
        MainBackCallback backCallback = new MainBackCallback(this, backAction);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        Object backButton = btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(backButton, "<get-btn_back>(...)");
        ((LottieAnimationView) backButton).setOnClickListener(new LessonClickListener(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Speech is stopped before shutdown so it halts at once; the engine is then released,
        // because onStop means the screen is no longer visible.
        TextToSpeech tts = TtsHolder.tts;
        if (tts != null) {
            tts.stop();
            TextToSpeech requireNotNull = TtsHolder.tts;
            // Re-reads the static field and checks it, since it is a fresh read rather than the
            // local checked above.
            Intrinsics.checkNotNull(requireNotNull);
            requireNotNull.shutdown();
        }

        TextToSpeech tts_top = TtsHolder.tts;
        if (tts_top != null) {
            tts_top.stop();
            TextToSpeech requireNotNull_top = TtsHolder.tts;
            Intrinsics.checkNotNull(requireNotNull_top);
            requireNotNull_top.shutdown();
        }

        // The same swallow-and-clear release as navigateHome, so calling both in a row is
        // harmless: the second one finds null.
        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
    }
}
