package com.pelrirex.E4;


import animation.AnimationController;
import dispatch.BaseActivity;
import lazy.LazyView;
import util.AppUtils;
import V1.v_2;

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

import common.CountTextWatcher;


import java.util.ArrayList;

import n2.a_2;

import quiz.AR_E4;
import quiz.MainAction;
import quiz.MainBackCallback;
import quiz.MainClickListener;
import quiz.MainStartTask;
import quiz.QuestionItem;
import quiz.QuizController;

import speech.TtsHolder;

import touch.TouchAction;

import voice.VoiceTts;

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

    public int currentIndex;
    public final ArrayList questions = new ArrayList();
    public QuizController quizController;

    /**
     * Static so callbacks holding only the activity can call it. Audio is released before leaving
     * so it does not keep playing over Home.
     */
    public static final void navigateHome(Main_E4 activity) {
        Intent intent = new Intent(activity, Home.class);
        try {
            MediaPlayer mediaPlayer = AudioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            AudioPlayer.mediaPlayer = null;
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

        v_2.n(getWindow(), false);
        AppUtils.prepareActivity(this);

        Object obj = lottieTrue.a();
        a_2.n(obj, "<get-lottie_true>(...)");
        ((LottieAnimationView) obj).setAnimation("bear-true.json");

        Object obj2 = lottieFalse.a();
        a_2.n(obj2, "<get-lottie_false>(...)");
        ((LottieAnimationView) obj2).setAnimation("bear-false.json");

        // A zero delay defers this task until onCreate has finished, so the views and fields set
        // below exist when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new MainStartTask(this, 0), 0L);

        getRecycler().setLayoutManager(new LinearLayoutManager(1) {
            @Override
            public boolean e() {
                return false;
            }
        });

        Object obj3 = conNext.a();
        a_2.n(obj3, "<get-con_next>(...)");
        Object coon = container.a();
        a_2.n(coon, "<get-coon>(...)");
        ((ConstraintLayout) obj3).setOnTouchListener(new TouchAction(0, (ConstraintLayout) coon));

        // 1 is Configuration.ORIENTATION_PORTRAIT, so this runs only in portrait.
        if (getResources().getConfiguration().orientation == 1) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        // "d1" holds the saved question position. With no saved value, 0 starts at the first
        // question.
        currentIndex = ((SharedPreferences) prefs.a()).getInt("d1", INITIAL_VALUE);
        // Same keys the results screen reads. Restoring them here lets a resumed quiz keep its
        // running totals.
        a_2.A = ((SharedPreferences) prefs.a()).getInt("count_true_En4", INITIAL_VALUE);
        a_2.H = ((SharedPreferences) prefs.a()).getInt("count_false_En4", INITIAL_VALUE);

        Object obj4 = tvTrue.a();
        a_2.n(obj4, "<get-tv_true>(...)");
        ((TextView) obj4).setText(String.valueOf(a_2.A));

        Object obj5 = tvFalse.a();
        a_2.n(obj5, "<get-tv_false>(...)");
        ((TextView) obj5).setText(String.valueOf(a_2.H));

        // The watchers are attached after the initial setText, so restoring the saved counts does
        // not trigger them. Only later changes do.
        Object obj6 = tvTrue.a();
        a_2.n(obj6, "<get-tv_true>(...)");
        ((TextView) obj6).addTextChangedListener(new CountTextWatcher());

        Object obj7 = tvFalse.a();
        a_2.n(obj7, "<get-tv_false>(...)");
        ((TextView) obj7).addTextChangedListener(new CountTextWatcher());

        // The loop is bounded by arr_Qus1, so arr_Qus2 and number_En4 must be at least as long. A
        // shorter list throws IndexOutOfBoundsException. An empty arr_Qus1 leaves the list empty.
        int size = AR_E4.arr_Qus1.size();
        for (int i = 0; i < size; i++) {
            Object obj8 = AR_E4.arr_Qus1.get(i);
            a_2.n(obj8, "AR_E4.arr_Qus1[i]");
            String str = (String) obj8;
            Object obj9 = AR_E4.arr_Qus2.get(i);
            a_2.n(obj9, "AR_E4.arr_Qus2[i]");
            String str2 = (String) obj9;
            Object obj10 = AR_E4.number_En4.get(i);
            a_2.n(obj10, "AR_E4.number_En4[i]");
            String str3 = (String) obj10;

            QuestionItem item = new QuestionItem();
            item.qus1 = str;
            item.qus2 = str2;
            item.number = str3;
            questions.add(item);
        }

        getRecycler().setLayoutManager(new LinearLayoutManager(1));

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
        quizController = new QuizController(this, arrayList, textView, textView2, textView3, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, (ConstraintLayout) obj17, getRecycler());

        getRecycler().setLayoutManager(new LinearLayoutManager(1) {
            @Override
            public boolean e() {
                return false;
            }
        });

        Object obj18 = btnNext.a();
        a_2.n(obj18, "<get-btn_next>(...)");
        ((TextView) obj18).setOnClickListener(new MainClickListener(this, 0));

        // Back is routed through this callback rather than the default finish.
        MainAction backAction = new MainAction(this, 7);
        MainBackCallback backCallback = new MainBackCallback(this, backAction);
        h().a(this, backCallback);

        Object obj19 = btnBack.a();
        a_2.n(obj19, "<get-btn_back>(...)");
        ((LottieAnimationView) obj19).setOnClickListener(new MainClickListener(this, 1));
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

        TextToSpeech tts_top = VoiceTts.tts;
        if (tts_top != null) {
            tts_top.stop();
            TextToSpeech requireNotNull_top = VoiceTts.tts;
            a_2.l(requireNotNull_top);
            requireNotNull_top.shutdown();
        }

        try {
            MediaPlayer mediaPlayer = AudioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared so a later screen never reuses a released player.
            AudioPlayer.mediaPlayer = null;
        } catch (Exception e) {
        }
    }
}
