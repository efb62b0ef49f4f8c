package com.pelrirex.E4;

import com.pelrirex.R;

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

/**
 * Quiz screen. It builds the question list from the parallel AR_E4 lists and restores the saved
 * position and counts from preferences.
 */
public class Main_E4 extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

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
    public final ArrayList questions = new ArrayList();
    public QuizAdapter adapter;

    /**
     * Static so callbacks holding only the activity can call it. Audio is released before leaving
     * so it does not keep playing over Home.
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
     * Unlike the view getters, this returns the value without a null check.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) prefsEditor.getValue();
    }

    public final LottieAnimationView getProgressLottie() {
        Object obj = progressLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) obj;
    }

    public final RecyclerView getRecycler() {
        Object obj = recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-recycler_En4>(...)");
        return (RecyclerView) obj;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_e4_e7);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);

        Object obj = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-lottie_true>(...)");
        ((LottieAnimationView) obj).setAnimation("bear-true.json");

        Object obj2 = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "<get-lottie_false>(...)");
        ((LottieAnimationView) obj2).setAnimation("bear-false.json");

        // A zero delay defers this task until onCreate has finished, so the views and fields set
        // below exist when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new LessonRunnable(this, 0), 0L);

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

        Object obj3 = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(obj3, "<get-con_next>(...)");
        Object coon = container.getValue();
        Intrinsics.checkNotNullExpressionValue(coon, "<get-coon>(...)");
        ((ConstraintLayout) obj3).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) coon));

        // 1 is Configuration.ORIENTATION_PORTRAIT, so this runs only in portrait.
        if (getResources().getConfiguration().orientation == 1) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        // "d1" holds the saved question position. With no saved value, 0 starts at the first
        // question.
        currentPosition = ((SharedPreferences) prefs.getValue()).getInt("d1", INITIAL_VALUE);
        // Same keys the results screen reads. Restoring them here lets a resumed quiz keep its
        // running totals.
        AppUtils.trueCountEn4 = ((SharedPreferences) prefs.getValue()).getInt("count_true_En4", INITIAL_VALUE);
        AppUtils.falseCountEn4 = ((SharedPreferences) prefs.getValue()).getInt("count_false_En4", INITIAL_VALUE);

        Object obj4 = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(obj4, "<get-tv_true>(...)");
        ((TextView) obj4).setText(String.valueOf(AppUtils.trueCountEn4));

        Object obj5 = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(obj5, "<get-tv_false>(...)");
        ((TextView) obj5).setText(String.valueOf(AppUtils.falseCountEn4));

        // The watchers are attached after the initial setText, so restoring the saved counts does
        // not trigger them. Only later changes do.
        Object obj6 = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(obj6, "<get-tv_true>(...)");
        ((TextView) obj6).addTextChangedListener(new EmptyTextWatcher());

        Object obj7 = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(obj7, "<get-tv_false>(...)");
        ((TextView) obj7).addTextChangedListener(new EmptyTextWatcher());

        // The loop is bounded by arr_Qus1, so arr_Qus2 and number_En4 must be at least as long. A
        // shorter list throws IndexOutOfBoundsException. An empty arr_Qus1 leaves the list empty.
        int size = WordLists.wordList.size();
        for (int i = 0; i < size; i++) {
            Object obj8 = WordLists.wordList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj8, "AR_E4.arr_Qus1[i]");
            String str = (String) obj8;
            Object obj9 = WordLists.shuffledWordList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj9, "AR_E4.arr_Qus2[i]");
            String str2 = (String) obj9;
            Object obj10 = WordLists.progressFractions.get(i);
            Intrinsics.checkNotNullExpressionValue(obj10, "AR_E4.number_En4[i]");
            String str3 = (String) obj10;

            QuestionData item = new QuestionData();
            item.questions1 = str;
            item.questions2 = str2;
            item.number = str3;
            questions.add(item);
        }

        getRecycler().setLayoutManager(new LinearLayoutManager(this));

        ArrayList arrayList = questions;
        Object obj11 = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(obj11, "<get-tv_true>(...)");
        TextView textView = (TextView) obj11;
        Object obj12 = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(obj12, "<get-tv_false>(...)");
        TextView textView2 = (TextView) obj12;
        Object obj13 = tvCount.getValue();
        Intrinsics.checkNotNullExpressionValue(obj13, "<get-tv_count>(...)");
        TextView textView3 = (TextView) obj13;
        Object obj14 = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(obj14, "<get-lottie_true>(...)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) obj14;
        Object obj15 = paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(obj15, "<get-pepar_lottie>(...)");
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) obj15;
        Object obj16 = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(obj16, "<get-lottie_false>(...)");
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) obj16;
        Object obj17 = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(obj17, "<get-con_next>(...)");
        // The controller receives the live views, the question list and the recycler, so it must
        // be created after the list is filled above.
        adapter = new QuizAdapter(this, arrayList, textView, textView2, textView3, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, (ConstraintLayout) obj17, getRecycler());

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

        Object obj18 = btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(obj18, "<get-btn_next>(...)");
        ((TextView) obj18).setOnClickListener(new LessonClickListener(this, 0));

        // Back is routed through this callback rather than the default finish.
        MainViewLookup backAction = new MainViewLookup(this, 7);
        MainBackCallback backCallback = new MainBackCallback(this, backAction);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        Object obj19 = btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(obj19, "<get-btn_back>(...)");
        ((LottieAnimationView) obj19).setOnClickListener(new LessonClickListener(this, 1));
    }

    /**
     * This runs every time the screen leaves the foreground. Both speech engines and the shared
     * player are released so no audio continues in the background.
     */
    @Override
    public final void onStop() {
        super.onStop();

        TextToSpeech tts = TtsHolder.tts;
        if (tts != null) {
            // stop() halts speech in progress before shutdown() frees the engine.
            tts.stop();
            TextToSpeech requireNotNull = TtsHolder.tts;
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

        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared so a later screen never reuses a released player.
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
    }
}
