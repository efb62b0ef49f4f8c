package com.pelrirex.E4;


import animation.AnimationController;
import dispatch.BaseActivity;
import lazy.LazyView;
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


import audio.AudioPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import app.lesson.EmptyTextWatcher;


import java.util.ArrayList;

import n2.a_2;

import app.lesson3.WordLists;
import app.lesson3.MainAction;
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

    public final LazyView prefs = a_2.R(new MainAction(this, 12));
    public final LazyView prefsEditor = a_2.R(new MainAction(this, 4));

    public final LazyView recycler = a_2.R(new MainAction(this, 11));
    public final LazyView container = a_2.R(new MainAction(this, 3));
    public final LazyView conNext = a_2.R(new MainAction(this, 2));
    public final LazyView btnNext = a_2.R(new MainAction(this, 1));

    public final LazyView lottieTrue = a_2.R(new MainAction(this, 6));
    public final LazyView lottieFalse = a_2.R(new MainAction(this, 5));
    public final LazyView tvTrue = a_2.R(new MainAction(this, 17));
    public final LazyView tvFalse = a_2.R(new MainAction(this, 16));
    public final LazyView tvCount = a_2.R(new MainAction(this, 15));

    public final LazyView paperLottie = a_2.R(new MainAction(this, 8));
    public final LazyView progressLottie = a_2.R(new MainAction(this, 10));
    public final LazyView tvPercentage = a_2.R(new MainAction(this, 9));

    public final LazyView tvNext = a_2.R(new MainAction(this, 14));
    public final LazyView tvTitle = a_2.R(new MainAction(this, 13));

    public final LazyView btnBack = a_2.R(new MainAction(this, 0));

    public final AnimationController animController = new AnimationController(this);

    public int currentPosition;
    public final ArrayList questions = new ArrayList();
    public QuizAdapter adp1;

    /**
     * Static so callbacks holding only the activity can call it. Audio is released before leaving
     * so it does not keep playing over Home.
     */
    public static final void navigateHome(Main_E4 activity) {
        Intent intent = new Intent(activity, Home.class);
        try {
            MediaPlayer mediaPlayer = AudioPlayer.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            AudioPlayer.player = null;
        } catch (Exception e) {
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike the view getters, this returns the value without a null check.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) prefsEditor.a();
    }

    public final LottieAnimationView getProgressLottie() {
        Object obj = progressLottie.a();
        a_2.n(obj, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) obj;
    }

    public final RecyclerView getRecycler() {
        Object obj = recycler.a();
        a_2.n(obj, "<get-recycler_En4>(...)");
        return (RecyclerView) obj;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492939);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);

        Object obj = lottieTrue.a();
        a_2.n(obj, "<get-lottie_true>(...)");
        ((LottieAnimationView) obj).setAnimation("bear-true.json");

        Object obj2 = lottieFalse.a();
        a_2.n(obj2, "<get-lottie_false>(...)");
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

        Object obj3 = conNext.a();
        a_2.n(obj3, "<get-con_next>(...)");
        Object coon = container.a();
        a_2.n(coon, "<get-coon>(...)");
        ((ConstraintLayout) obj3).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) coon));

        // 1 is Configuration.ORIENTATION_PORTRAIT, so this runs only in portrait.
        if (getResources().getConfiguration().orientation == 1) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        // "d1" holds the saved question position. With no saved value, 0 starts at the first
        // question.
        currentPosition = ((SharedPreferences) prefs.a()).getInt("d1", INITIAL_VALUE);
        // Same keys the results screen reads. Restoring them here lets a resumed quiz keep its
        // running totals.
        AppUtils.trueCountEn4 = ((SharedPreferences) prefs.a()).getInt("count_true_En4", INITIAL_VALUE);
        AppUtils.falseCountEn4 = ((SharedPreferences) prefs.a()).getInt("count_false_En4", INITIAL_VALUE);

        Object obj4 = tvTrue.a();
        a_2.n(obj4, "<get-tv_true>(...)");
        ((TextView) obj4).setText(String.valueOf(AppUtils.trueCountEn4));

        Object obj5 = tvFalse.a();
        a_2.n(obj5, "<get-tv_false>(...)");
        ((TextView) obj5).setText(String.valueOf(AppUtils.falseCountEn4));

        // The watchers are attached after the initial setText, so restoring the saved counts does
        // not trigger them. Only later changes do.
        Object obj6 = tvTrue.a();
        a_2.n(obj6, "<get-tv_true>(...)");
        ((TextView) obj6).addTextChangedListener(new EmptyTextWatcher());

        Object obj7 = tvFalse.a();
        a_2.n(obj7, "<get-tv_false>(...)");
        ((TextView) obj7).addTextChangedListener(new EmptyTextWatcher());

        // The loop is bounded by arr_Qus1, so arr_Qus2 and number_En4 must be at least as long. A
        // shorter list throws IndexOutOfBoundsException. An empty arr_Qus1 leaves the list empty.
        int size = WordLists.wordList.size();
        for (int i = 0; i < size; i++) {
            Object obj8 = WordLists.wordList.get(i);
            a_2.n(obj8, "AR_E4.arr_Qus1[i]");
            String str = (String) obj8;
            Object obj9 = WordLists.shuffledWordList.get(i);
            a_2.n(obj9, "AR_E4.arr_Qus2[i]");
            String str2 = (String) obj9;
            Object obj10 = WordLists.progressFractions.get(i);
            a_2.n(obj10, "AR_E4.number_En4[i]");
            String str3 = (String) obj10;

            QuestionData item = new QuestionData();
            item.questions1 = str;
            item.questions2 = str2;
            item.number = str3;
            questions.add(item);
        }

        getRecycler().setLayoutManager(new LinearLayoutManager(this));

        ArrayList arrayList = questions;
        Object obj11 = tvTrue.a();
        a_2.n(obj11, "<get-tv_true>(...)");
        TextView textView = (TextView) obj11;
        Object obj12 = tvFalse.a();
        a_2.n(obj12, "<get-tv_false>(...)");
        TextView textView2 = (TextView) obj12;
        Object obj13 = tvCount.a();
        a_2.n(obj13, "<get-tv_count>(...)");
        TextView textView3 = (TextView) obj13;
        Object obj14 = lottieTrue.a();
        a_2.n(obj14, "<get-lottie_true>(...)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) obj14;
        Object obj15 = paperLottie.a();
        a_2.n(obj15, "<get-pepar_lottie>(...)");
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) obj15;
        Object obj16 = lottieFalse.a();
        a_2.n(obj16, "<get-lottie_false>(...)");
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) obj16;
        Object obj17 = conNext.a();
        a_2.n(obj17, "<get-con_next>(...)");
        // The controller receives the live views, the question list and the recycler, so it must
        // be created after the list is filled above.
        adp1 = new QuizAdapter(this, arrayList, textView, textView2, textView3, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, (ConstraintLayout) obj17, getRecycler());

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

        Object obj18 = btnNext.a();
        a_2.n(obj18, "<get-btn_next>(...)");
        ((TextView) obj18).setOnClickListener(new LessonClickListener(this, 0));

        // Back is routed through this callback rather than the default finish.
        MainAction backAction = new MainAction(this, 7);
        MainBackCallback backCallback = new MainBackCallback(this, backAction);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        Object obj19 = btnBack.a();
        a_2.n(obj19, "<get-btn_back>(...)");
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
            a_2.l(requireNotNull);
            requireNotNull.shutdown();
        }

        TextToSpeech tts_top = TtsHolder.tts;
        if (tts_top != null) {
            tts_top.stop();
            TextToSpeech requireNotNull_top = TtsHolder.tts;
            a_2.l(requireNotNull_top);
            requireNotNull_top.shutdown();
        }

        try {
            MediaPlayer mediaPlayer = AudioPlayer.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared so a later screen never reuses a released player.
            AudioPlayer.player = null;
        } catch (Exception e) {
        }
    }

    // The lesson's listeners and tasks reach these parts under other names.
    public final RecyclerView getRecyclerView() {
        return getRecycler();
    }

    public final LottieAnimationView getMainLottie() {
        return getProgressLottie();
    }

    public static final void goBack(Main_E4 activity) {
        navigateHome(activity);
    }
}
