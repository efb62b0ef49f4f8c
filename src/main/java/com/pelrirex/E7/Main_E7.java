/*
 * Main_E7 runs one lesson screen for the En7 set. On creation it reads the saved position and the
 * true and false counts from preferences, builds one record per row of the parallel letter tables,
 * and passes those records, together with the score views and animations, to a LetterGridAdapter.
 * Views, preferences and the editor come from Lazy fields, each backed by a MainViewLookup with
 * its own selector number and resolved on first getValue. It shares static state with other
 * screens through AppUtils' counts, PlayerHolder.player and TtsHolder.tts; returnHome and onStop
 * both release the shared player and null its holder.
 */
package com.pelrirex.E7;

import android.content.res.Configuration;
import com.pelrirex.R;

import androidx.core.view.WindowCompat;
import util.AppUtils;
import app.dialogreset.TouchDragListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.Lazy;
import media.PlayerHolder;

// تعريف الأنشطة (Activities) العامة لتطبيق
public class Main_E7 extends dispatch.BaseActivity {

    public static final int startIndex = 0;

    public final Lazy prefs = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 12));

    public final Lazy editor = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 4));

    /**
     * Loaded from the "d1" preference in onCreate, so a fresh install starts at 0.
     */
    public int wordIndex = 0;

    public final Lazy recycler = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 11));

    public final Lazy container = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 3));

    public final Lazy conNext = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 2));

    public final Lazy btnNext = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 1));

    public final Lazy lottieTrue = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 6));

    public final Lazy lottieFalse = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 5));

    public final Lazy tvTrue = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 17));

    public final Lazy tvFalse = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 16));

    public final Lazy tvCount = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 15));

    public final Lazy paperLottie = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 8));

    public final Lazy progressmanLottie = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 10));

    public final Lazy progressCountLottie = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 9));

    public final Lazy tvAstad = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 14));

    public final Lazy tvAdrss = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 13));

    public final Lazy btnBack = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 0));

    public final animation.AnimationController animHelper = new animation.AnimationController(this);

    public app.ui.screen7.LetterGridAdapter adapter;

    /**
     * Raw list of LessonRecord objects, filled once in onCreate in the same order as the letter
     * tables.
     */
    public final ArrayList items = new ArrayList();

    // العودة إلى الصفحة الرئيسية بعد تحرير مشغل الوسائط
    public static final void returnHome(Main_E7 activity) {
        // إنشاء نية للانتقال إلى الصفحة الرئيسية
        android.content.Intent intent = new android.content.Intent(activity, Home.class);
        // محاولة تحرير مشغل الوسائط إن كان موجوداً
        try {
            // The static holder is copied into a local, so the null check and the release act on
            // the same object.
            android.media.MediaPlayer mediaPlayer = media.PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Clearing the holder means later release code sees null and skips it, so one player
            // is never released twice.
            media.PlayerHolder.player = null;
        } catch (Exception unused) {
        }
        // بدء النشاط الرئيسي
        activity.startActivity(intent);
        // إنهاء النشاط الحالي
        activity.finish();
    }

    /**
     * Casts the lazily resolved value on every call; the first call triggers the lookup.
     */
    public final android.content.SharedPreferences.Editor getEditor() {
        return (android.content.SharedPreferences.Editor) this.editor.getValue();
    }

    public final LottieAnimationView getProgressmanLottie() {
        return (LottieAnimationView) this.progressmanLottie.getValue();
    }

    public final RecyclerView getRecycler() {
        return (RecyclerView) this.recycler.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each lazy view field is first read after this line, so its lookup runs with the layout
        // already in place.
        setContentView(R.layout.main_e4_e7);
        Window window = getWindow();
        // جعل الواجهة تمتد على كامل الشاشة، بدون حواف
        WindowCompat.setDecorFitsSystemWindows(window, false);
        AppUtils.prepareActivity(this);

        ((LottieAnimationView) this.lottieTrue.getValue()).setAnimation("bear-true.json");
        ((LottieAnimationView) this.lottieFalse.getValue()).setAnimation("bear-false.json");

        // A zero delay still queues MainTask behind the current message on the main looper, so it
        // runs only after onCreate has returned.
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.postDelayed(new app.ui.screen7.MainTask(this, 0), 0);

        // Returning false from canScrollVertically stops the user from dragging the list, so only
        // code can change what is shown.
        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        ((ConstraintLayout) this.conNext.getValue()).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) this.container.getValue()));

        // في الوضع العمودي
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only runs when the screen is currently portrait; a landscape start skips the call.
            AppUtils.lockLandscape(this);
        }

        AppUtils.hideSystemUi(this);

        // Each missing key reads as 0. The counts go into the shared static fields on AppUtils,
        // replacing whatever an earlier screen left there.
        wordIndex = ((SharedPreferences) this.prefs.getValue()).getInt("d1", 0);
        AppUtils.trueCountEn7 = ((SharedPreferences) this.prefs.getValue()).getInt("count_true_En7", 0);
        AppUtils.falseCountEn7 = ((SharedPreferences) this.prefs.getValue()).getInt("count_false_En7", 0);
        ((TextView) this.tvTrue.getValue()).setText(String.valueOf(AppUtils.trueCountEn7));
        ((TextView) this.tvFalse.getValue()).setText(String.valueOf(AppUtils.falseCountEn7));

        ((TextView) this.tvTrue.getValue()).addTextChangedListener(new EmptyTextWatcher());
        ((TextView) this.tvFalse.getValue()).addTextChangedListener(new EmptyTextWatcher());

        // بناء عناصر القائمة من بيانات الحروف والأرقام
        for (int index = 0; index < app.ui.screen7.LetterTables.letterSetA.size(); index++) {
            // The loop is bounded by letterSetA only, yet every other table and progressLabels is
            // read at the same index. Each must be at least as long, or get throws; for example,
            // ten letters with nine labels fails at index 9.
            char letterA = ((Character) app.ui.screen7.LetterTables.letterSetA.get(index)).charValue();
            char letterB = ((Character) app.ui.screen7.LetterTables.letterSetB.get(index)).charValue();
            char letterC = ((Character) app.ui.screen7.LetterTables.letterSetC.get(index)).charValue();
            char letterD = ((Character) app.ui.screen7.LetterTables.letterSetD.get(index)).charValue();
            char letterE = ((Character) app.ui.screen7.LetterTables.letterSetE.get(index)).charValue();
            String number = (String) app.ui.screen7.LetterTables.progressLabels.get(index);
            // One record per index, so position i of every table forms row i of the list.
            app.ui.screen7.LessonRecord lessonRecord = new app.ui.screen7.LessonRecord();
            lessonRecord.letterA = letterA;
            lessonRecord.letterB = letterB;
            lessonRecord.letterC = letterC;
            lessonRecord.letterD = letterD;
            lessonRecord.letterE = letterE;
            lessonRecord.number = number;
            this.items.add(lessonRecord);
        }

        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // The adapter receives the live score TextViews and animations directly, so it can update
        // them in place; the final argument is passed as 0.
        this.adapter = new app.ui.screen7.LetterGridAdapter(this, this.items, (TextView) this.tvTrue.getValue(), (TextView) this.tvFalse.getValue(), (TextView) this.tvCount.getValue(), (LottieAnimationView) this.lottieTrue.getValue(), (LottieAnimationView) this.paperLottie.getValue(), (LottieAnimationView) this.lottieFalse.getValue(), (ConstraintLayout) this.conNext.getValue(), getRecycler(), 0);

        // This is the last layout manager set in onCreate, so it is the one in effect, and it
        // keeps vertical scrolling disabled.
        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        ((TextView) this.btnNext.getValue()).setOnClickListener(new app.ui.screen7.MainClickListener(this, 0));

        // Registered with the activity as lifecycle owner, so the dispatcher handles the
        // callback's lifetime along with this activity's lifecycle.
        app.ui.screen7.BackPressCallback backPressCallback = new app.ui.screen7.BackPressCallback(this, new app.ui.screen7.MainViewLookup(this, 7));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        ((LottieAnimationView) this.btnBack.getValue()).setOnClickListener(new app.ui.screen7.MainClickListener(this, 1));
    }

    /**
     * Runs on every stop, not only when finishing, so speech and audio end as soon as the screen
     * leaves view, and the shared holders may be empty when it returns.
     */
    @Override
    public final void onStop() {
        super.onStop();

        // إيقاف محركات تحويل النص إلى كلام وتحرير مشغل الوسائط
        android.speech.tts.TextToSpeech textToSpeech = speech.TtsHolder.tts;
        // stop is called before shutdown so any speech still in progress is cut off before the
        // engine is released.
        if (textToSpeech != null) {
            textToSpeech.stop();
            speech.TtsHolder.tts.shutdown();
        }

        android.speech.tts.TextToSpeech textToSpeech2 = speech.TtsHolder.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.stop();
            speech.TtsHolder.tts.shutdown();
        }

        try {
            // Wrapped in a try so that an exception during release cannot escape onStop; the
            // holder is nulled afterwards so other screens see no player.
            android.media.MediaPlayer mediaPlayer = media.PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            media.PlayerHolder.player = null;
        } catch (Exception unused) {
        }
    }
}
