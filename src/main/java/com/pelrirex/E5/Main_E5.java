/*
 * Runs the E5 letter exercise. onCreate restores the saved position and the true and false counts,
 * then builds one LetterRecord per index from four parallel lists in LessonConstants. It passes
 * that list, the score, count and animation views, the next container and the recycler to a
 * TileAdapter. Views, the preferences and an editor all come from Lazy holders filled by
 * MainViewLookup on first use, so none may be read before setContentView. openHome and onStop both
 * release the shared PlayerHolder player, and onStop also stops and shuts down the shared
 * text-to-speech engine.
 */
package com.pelrirex.E5;

import android.content.res.Configuration;
import animation.AnimationController;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import app.lesson4.TileAdapter;
import app.lesson4.LetterRecord;
import app.lesson4.MainActionRunnable;
import app.lesson4.MainClickListener;
import app.lesson4.MainViewLookup;
import app.lesson4.BackPressCallback;
import app.lesson4.LessonConstants;


import dispatch.BaseActivity;

import java.util.ArrayList;


import media.PlayerHolder;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public class Main_E5 extends BaseActivity {
    public static final int ZERO = 0;

    /**
     * The preferences and the editor use the same lazy mechanism as the views. Each holder differs
     * only by the integer passed to MainViewLookup.
     */
    public final Lazy prefs;
    public final Lazy editorHolder;
    public final Lazy recycler;
    public final Lazy layoutCoon;
    public final Lazy conNext;
    public final Lazy btnNext;
    public final Lazy lottieTrue;
    public final Lazy lottieFalse;
    public final Lazy tvTrue;
    public final Lazy tvFalse;
    public final Lazy tvCount;
    public final Lazy paperLottie;
    public final Lazy progressmanLottie;
    public final Lazy progressCountLottie;
    public final Lazy tvAstad;
    public final Lazy tvAdrss;
    public final Lazy btnBack;

    public final AnimationController animController;
    /**
     * Filled once in onCreate, with one entry per firstLetters index. The same list reference is
     * then passed to TileAdapter.
     */
    public final ArrayList<LetterRecord> items;

    /**
     * Restored from the "d1" key in onCreate, and 0 when that key is absent.
     */
    public int currentPosition;
    public TileAdapter adapter;

    public Main_E5() {
        super();
        this.prefs = LazyKt.lazy(new MainViewLookup(this, 12));
        this.editorHolder = LazyKt.lazy(new MainViewLookup(this, 4));
        this.recycler = LazyKt.lazy(new MainViewLookup(this, 11));
        this.layoutCoon = LazyKt.lazy(new MainViewLookup(this, 3));
        this.conNext = LazyKt.lazy(new MainViewLookup(this, 2));
        this.btnNext = LazyKt.lazy(new MainViewLookup(this, 1));
        this.lottieTrue = LazyKt.lazy(new MainViewLookup(this, 6));
        this.lottieFalse = LazyKt.lazy(new MainViewLookup(this, 5));
        this.tvTrue = LazyKt.lazy(new MainViewLookup(this, 17));
        this.tvFalse = LazyKt.lazy(new MainViewLookup(this, 16));
        this.tvCount = LazyKt.lazy(new MainViewLookup(this, 15));
        this.paperLottie = LazyKt.lazy(new MainViewLookup(this, 8));
        this.progressmanLottie = LazyKt.lazy(new MainViewLookup(this, 10));
        this.progressCountLottie = LazyKt.lazy(new MainViewLookup(this, 9));
        this.tvAstad = LazyKt.lazy(new MainViewLookup(this, 14));
        this.tvAdrss = LazyKt.lazy(new MainViewLookup(this, 13));
        this.btnBack = LazyKt.lazy(new MainViewLookup(this, 0));
        this.animController = new AnimationController(this);
        this.items = new ArrayList<>();
    }

    /**
     * Releases the player before Home starts so its sound does not carry over. An Exception from
     * release is ignored so navigation still happens. Here startActivity comes before finish().
     */
    public static final void openHome(Main_E5 activity) {
        Intent intent = new Intent(activity, Home.class);

        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
            // no-op
        }

        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike the view getters, this has no null check, so a null editor from the lookup is
     * returned as is.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) this.editorHolder.getValue();
    }

    /**
     * Throws NullPointerException if the lookup returns null.
     */
    public final LottieAnimationView getProgressmanLottie() {
        Object value = this.progressmanLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) value;
    }

    /**
     * The Lazy returns the same RecyclerView on every call, so each setLayoutManager call in
     * onCreate targets one view and the last call is the one that stays.
     */
    public final RecyclerView getRecycler() {
        Object value = this.recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recycler_En5>(...)");
        return (RecyclerView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_e5);
        // With decor fitting turned off, content lays out behind the status and navigation bars,
        // which hideSystemUi then hides.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.hideSystemUi(this);

        // Both bear animations are loaded from asset JSON files before the same views are handed
        // to the adapter, so the adapter receives views that already have their animation set.
        Object bearTrue = this.lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(bearTrue, "<get-lottie_true>(...)");
        ((LottieAnimationView) bearTrue).setAnimation("bear-true.json");

        Object bearFalse = this.lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(bearFalse, "<get-lottie_false>(...)");
        ((LottieAnimationView) bearFalse).setAnimation("bear-false.json");

        // The zero-delay post runs only after onCreate has finished, so the adapter and listeners
        // set up below already exist when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new MainActionRunnable(this, 0), 0L);

        // Returning false from canScrollVertically blocks vertical scrolling of the list by touch.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getRecycler().setLayoutManager(layoutManager);

        Object nextView = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextView, "<get-con_next>(...)");
        ConstraintLayout nextLayout = (ConstraintLayout) nextView;
        Object coonView = this.layoutCoon.getValue();
        Intrinsics.checkNotNullExpressionValue(coonView, "<get-coon>(...)");
        ConstraintLayout coonLayout = (ConstraintLayout) coonView;
        // Touches on the next container are handled by TouchDragListener, which is given the coon
        // container as its second argument.
        nextLayout.setOnTouchListener(new TouchDragListener(0, coonLayout));

        int orientation = getResources().getConfiguration().orientation;
        // Portrait is locked only when the device is already in portrait; a landscape start leaves
        // orientation handling unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);

        // All three values default to ZERO when their key is missing. The counts go into the same
        // AppUtils statics that the results screen later refills from "data_En5".
        this.currentPosition = ((SharedPreferences) this.prefs.getValue()).getInt("d1", ZERO);
        AppUtils.trueCountEn5 = ((SharedPreferences) this.prefs.getValue()).getInt("count_true_En5", ZERO);
        AppUtils.falseCountEn5 = ((SharedPreferences) this.prefs.getValue()).getInt("count_false_En5", ZERO);

        Object truePoints = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(truePoints, "<get-tv_true>(...)");
        ((TextView) truePoints).setText(String.valueOf(AppUtils.trueCountEn5));

        Object falsePoints = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falsePoints, "<get-tv_false>(...)");
        ((TextView) falsePoints).setText(String.valueOf(AppUtils.falseCountEn5));

        Object truePointsWatcher = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(truePointsWatcher, "<get-tv_true>(...)");
        ((TextView) truePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        Object falsePointsWatcher = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falsePointsWatcher, "<get-tv_false>(...)");
        ((TextView) falsePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        // The loop is bounded by firstLetters alone. middleLetters, lastLetters and progressLabels must be
        // at least as long, or get() throws IndexOutOfBoundsException. For example, with 10
        // letters but 9 numbers, index 9 fails.
        int size = LessonConstants.firstLetters.size();
        int index = ZERO;
        while (index < size) {
            // checkNotNullExpressionValue throws NullPointerException on a null entry, and the
            // cast then unboxes the entry to char. Row i takes element i of each list; for
            // example, index 2 combines firstLetters[2], middleLetters[2], lastLetters[2] and
            // progressLabels[2].
            Object letterOne = LessonConstants.firstLetters.get(index);
            Intrinsics.checkNotNullExpressionValue(letterOne, "AR_E5.arr_liter1[i]");
            char first = (Character) letterOne;

            Object letterTwo = LessonConstants.middleLetters.get(index);
            Intrinsics.checkNotNullExpressionValue(letterTwo, "AR_E5.arr_liter2[i]");
            char second = (Character) letterTwo;

            Object letterThree = LessonConstants.lastLetters.get(index);
            Intrinsics.checkNotNullExpressionValue(letterThree, "AR_E5.arr_liter3[i]");
            char third = (Character) letterThree;

            Object numberValue = LessonConstants.progressLabels.get(index);
            Intrinsics.checkNotNullExpressionValue(numberValue, "AR_E5.number_En5[i]");
            String number = (String) numberValue;

            LetterRecord item = new LetterRecord();
            item.letterA = first;
            item.letterB = second;
            item.letterC = third;
            item.number = number;
            this.items.add(item);
            index++;
        }

        RecyclerView recyclerView = getRecycler();
        // This plain, scrollable manager is replaced again further down before onCreate returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Object truePointsAdapter = this.tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(truePointsAdapter, "<get-tv_true>(...)");
        TextView truePointsAdapterView =(TextView) truePointsAdapter;
        Object falsePointsAdapter = this.tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(falsePointsAdapter, "<get-tv_false>(...)");
        TextView falsePointsAdapterView =(TextView) falsePointsAdapter;
        Object countView = this.tvCount.getValue();
        Intrinsics.checkNotNullExpressionValue(countView, "<get-tv_count>(...)");
        TextView countTextView =(TextView) countView;
        Object bearTrueView = this.lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(bearTrueView, "<get-lottie_true>(...)");
        LottieAnimationView bearTrueLottie =(LottieAnimationView) bearTrueView;
        Object paperView = this.paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(paperView, "<get-pepar_lottie>(...)");
        LottieAnimationView paperLottieView =(LottieAnimationView) paperView;
        Object bearFalseView = this.lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(bearFalseView, "<get-lottie_false>(...)");
        LottieAnimationView bearFalseLottie =(LottieAnimationView) bearFalseView;
        Object conNextView = this.conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(conNextView, "<get-con_next>(...)");
        ConstraintLayout conNextLayout =(ConstraintLayout) conNextView;
        // The adapter gets direct references to the true, false and count views, the three
        // animation views, the next container and the recycler itself. The activity keeps it in
        // adapter.
        TileAdapter tileAdapter = new TileAdapter(

                this, (ArrayList) this.items, truePointsAdapterView, falsePointsAdapterView, countTextView, bearTrueLottie, paperLottieView, bearFalseLottie, conNextLayout, getRecycler(), ZERO);

        this.adapter = tileAdapter;
        // This final manager is again non-scrolling by touch, and it is the one left in place
        // after onCreate.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        Object nextButton = this.btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(nextButton, "<get-btn_next>(...)");
        ((TextView) nextButton).setOnClickListener(new MainClickListener(this, 0));

        // The activity is the lifecycle owner, so the callback is removed automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, new MainViewLookup(this, 7)));

        Object backButton = this.btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(backButton, "<get-btn_back>(...)");
        ((LottieAnimationView) backButton).setOnClickListener(new MainClickListener(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // stop() ends any utterance in progress, then shutdown() frees the engine. TtsHolder.tts
        // is not cleared here.
        TextToSpeech tts = TtsHolder.tts;
        if (tts != null) {
            tts.stop();
            TextToSpeech tts2 = TtsHolder.tts;
            Intrinsics.checkNotNull(tts2);
            tts2.shutdown();
        }

        TextToSpeech speaker = TtsHolder.tts;
        if (speaker != null) {
            speaker.stop();
            TextToSpeech speaker2 = TtsHolder.tts;
            Intrinsics.checkNotNull(speaker2);
            speaker2.shutdown();
        }

        // Same release as in openHome, but it runs whenever the screen stops, including when
        // another app comes to the front. An Exception from release does not escape onStop.
        try {
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
            // no-op
        }
    }
}
