package com.pelrirex.E7;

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
     * Loaded from key d1 in onCreate, 0 when absent.
     */
    public int dayIndex = 0;

    public final Lazy recycler = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 11));

    public final Lazy container = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 3));

    public final Lazy con_next = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 2));

    public final Lazy btn_next = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 1));

    public final Lazy lottie_true = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 6));

    public final Lazy lottie_fals = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 5));

    public final Lazy tv_true = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 17));

    public final Lazy tv_false = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 16));

    public final Lazy tv_count = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 15));

    public final Lazy pepar_lottie = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 8));

    public final Lazy progressman_lottie = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 10));

    public final Lazy gridLayout = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 9));

    public final Lazy tv_int = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 14));

    public final Lazy theme_id = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 13));

    public final Lazy btn_back = LazyKt.lazy(new app.ui.screen7.MainViewLookup(this, 0));

    public final animation.AnimationController helper = new animation.AnimationController(this);

    public app.ui.screen7.LetterGridAdapter adapter;

    /**
     * Filled in onCreate with one LessonRecord per index of letterSetA, in that order.
     */
    public final ArrayList items = new ArrayList();

    // العودة إلى الصفحة الرئيسية بعد تحرير مشغل الوسائط
    public static final void returnHome(Main_E7 main_E7) {
        // إنشاء نية للانتقال إلى الصفحة الرئيسية
        android.content.Intent intent = new android.content.Intent(main_E7, Home.class);
        // محاولة تحرير مشغل الوسائط إن كان موجوداً
        try {
            // Releasing and clearing the shared player before navigating stops its audio. Errors
            // are ignored so the Home screen still starts and this one still finishes.
            android.media.MediaPlayer mediaPlayer = media.PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            media.PlayerHolder.player = null;
        } catch (Exception unused) {
        }
        // بدء النشاط الرئيسي
        main_E7.startActivity(intent);
        // إنهاء النشاط الحالي
        main_E7.finish();
    }

    public final android.content.SharedPreferences.Editor getEditor() {
        return (android.content.SharedPreferences.Editor) this.editor.getValue();
    }

    public final LottieAnimationView getProgressman_lottie() {
        return (LottieAnimationView) this.progressman_lottie.getValue();
    }

    public final RecyclerView getRecycler() {
        return (RecyclerView) this.recycler.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492939);
        Window window = getWindow();
        // جعل الواجهة تمتد على كامل الشاشة، بدون حواف
        WindowCompat.setDecorFitsSystemWindows(window, false);
        AppUtils.prepareActivity(this);

        ((LottieAnimationView) this.lottie_true.getValue()).setAnimation("bear-true.json");
        ((LottieAnimationView) this.lottie_fals.getValue()).setAnimation("bear-false.json");

        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // A zero delay queues the task behind the current message, so it runs after onCreate has
        // finished setting up the views below.
        handler.postDelayed(new app.ui.screen7.MainTask(this, 0), 0);

        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        ((ConstraintLayout) this.con_next.getValue()).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) this.container.getValue()));

        int i = getResources().getConfiguration().orientation;
        // في الوضع العمودي
        if (getResources().getConfiguration().orientation == 1) {
            AppUtils.lockLandscape(this);
        }

        AppUtils.hideSystemUi(this);

        // Each missing key reads as 0. The counts go into the shared static fields on Helpers,
        // replacing whatever an earlier screen left there.
        dayIndex = ((SharedPreferences) this.prefs.getValue()).getInt("d1", 0);
        AppUtils.trueCountEn7 = ((SharedPreferences) this.prefs.getValue()).getInt("count_true_En7", 0);
        AppUtils.falseCountEn7 = ((SharedPreferences) this.prefs.getValue()).getInt("count_false_En7", 0);
        ((TextView) this.tv_true.getValue()).setText(String.valueOf(AppUtils.trueCountEn7));
        ((TextView) this.tv_false.getValue()).setText(String.valueOf(AppUtils.falseCountEn7));

        ((TextView) this.tv_true.getValue()).addTextChangedListener(new EmptyTextWatcher());
        ((TextView) this.tv_false.getValue()).addTextChangedListener(new EmptyTextWatcher());

        // بناء عناصر القائمة من بيانات الحروف والأرقام
        for (int i2 = 0; i2 < app.ui.screen7.LessonConstants.letterSetA.size(); i2++) {
            // The other letter sets and progressLabels are indexed by letterSetA's index. Each
            // must hold at least as many entries as letterSetA, or get() throws
            // IndexOutOfBoundsException. The Character and String casts throw ClassCastException
            // for other element types.
            char charValue = ((Character) app.ui.screen7.LessonConstants.letterSetA.get(i2)).charValue();
            char charValue2 = ((Character) app.ui.screen7.LessonConstants.letterSetB.get(i2)).charValue();
            char charValue3 = ((Character) app.ui.screen7.LessonConstants.letterSetC.get(i2)).charValue();
            char charValue4 = ((Character) app.ui.screen7.LessonConstants.letterSetD.get(i2)).charValue();
            char charValue5 = ((Character) app.ui.screen7.LessonConstants.letterSetE.get(i2)).charValue();
            String str = (String) app.ui.screen7.LessonConstants.progressLabels.get(i2);
            app.ui.screen7.LessonRecord lessonRecord = new app.ui.screen7.LessonRecord();
            lessonRecord.tvA0 = charValue;
            lessonRecord.tvB0 = charValue2;
            lessonRecord.tvC0 = charValue3;
            lessonRecord.tvD0 = charValue4;
            lessonRecord.tvE0 = charValue5;
            lessonRecord.number = str;
            this.items.add(lessonRecord);
        }

        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // The adapter gets the items list only after it is fully built, along with the counter
        // text views and animation views it updates.
        this.adapter = new app.ui.screen7.LetterGridAdapter(this, this.items, (TextView) this.tv_true.getValue(), (TextView) this.tv_false.getValue(), (TextView) this.tv_count.getValue(), (LottieAnimationView) this.lottie_true.getValue(), (LottieAnimationView) this.pepar_lottie.getValue(), (LottieAnimationView) this.lottie_fals.getValue(), (ConstraintLayout) this.con_next.getValue(), getRecycler(), 0);

        getRecycler().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        ((TextView) this.btn_next.getValue()).setOnClickListener(new app.ui.screen7.MainClickListener(this, 0));

        // This back handler is registered on every SDK level, unlike Finshh_E7, which picks one by
        // version.
        app.ui.screen7.BackPressCallback backPressCallback = new app.ui.screen7.BackPressCallback(this, new app.ui.screen7.MainViewLookup(this, 7));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        ((LottieAnimationView) this.btn_back.getValue()).setOnClickListener(new app.ui.screen7.MainClickListener(this, 1));
    }

    /**
     * This runs whenever the screen leaves the foreground, not only on exit, so speech and audio
     * stop on any switch away.
     */
    @Override
    public final void onStop() {
        super.onStop();

        // إيقاف محركات تحويل النص إلى كلام وتحرير مشغل الوسائط
        android.speech.tts.TextToSpeech textToSpeech = speech.TtsHolder.tts;
        if (textToSpeech != null) {
            // stop() halts current speech before shutdown() frees the engine. The null check uses
            // the local copy, but shutdown goes through the static field.
            textToSpeech.stop();
            speech.TtsHolder.tts.shutdown();
        }

        android.speech.tts.TextToSpeech textToSpeech2 = speech.TtsHolder.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.stop();
            speech.TtsHolder.tts.shutdown();
        }

        // Clearing the reference after release means that, of returnHome, this method and
        // Finshh_E7, whichever runs later finds null and skips release.
        try {
            android.media.MediaPlayer mediaPlayer = media.PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            media.PlayerHolder.player = null;
        } catch (Exception unused) {
        }
    }

    // MainTask, MainClickListener and ActivityAnimatorListener reach these under other names:
    // the same marker, the same lazy views and the same getter.
    public static final int $r8$clinit = startIndex;

    /** progresscount_lottie */
    public final Lazy extraView = gridLayout;

    /** tv_astad */
    public final Lazy extraView2 = tv_int;

    /** tv_adrss */
    public final Lazy extraView3 = theme_id;

    public final Lazy btnNext = btn_next;

    public final Lazy conNext = con_next;

    public final Lazy btnBack = btn_back;

    public final LottieAnimationView getProgressmanLottie() {
        return getProgressman_lottie();
    }
}
