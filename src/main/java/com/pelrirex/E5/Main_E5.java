package com.pelrirex.E5;

import animation.AnimationController;
import lazy.LazyView;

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

import androidx.activity.OnBackPressedDispatcher;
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

import util.AppHelper;

import media.PlayerHolder;

/**
 * Quiz screen for E5. It builds one LetterRecord per index from four parallel lists and hands them
 * to TileAdapter along with the score views.
 */
public class Main_E5 extends BaseActivity {
    public static final int ZERO = 0;

    public final LazyView sharedPrefs;
    public final LazyView editorHolder;
    public final LazyView recycler;
    public final LazyView layoutCoon;
    public final LazyView conNext;
    public final LazyView btnNext;
    public final LazyView lottieTrue;
    public final LazyView lottieFalse;
    public final LazyView tvTrue;
    public final LazyView tvFalse;
    public final LazyView tvCount;
    public final LazyView pepperLottie;
    public final LazyView progressmanLottie;
    public final LazyView spareView;
    public final LazyView reserveView;
    public final LazyView extraView;
    public final LazyView btnBack;

    public final AnimationController touchHelper;
    public final ArrayList<LetterRecord> items;

    public int savedIndex;
    public TileAdapter adapter;

    /**
     * Preferences and the editor are obtained lazily through the same lookup mechanism as the
     * views, so nothing is resolved before onCreate.
     */
    public Main_E5() {
        super();
        this.sharedPrefs = AppHelper.lazyOf(new MainViewLookup(this, 12));
        this.editorHolder = AppHelper.lazyOf(new MainViewLookup(this, 4));
        this.recycler = AppHelper.lazyOf(new MainViewLookup(this, 11));
        this.layoutCoon = AppHelper.lazyOf(new MainViewLookup(this, 3));
        this.conNext = AppHelper.lazyOf(new MainViewLookup(this, 2));
        this.btnNext = AppHelper.lazyOf(new MainViewLookup(this, 1));
        this.lottieTrue = AppHelper.lazyOf(new MainViewLookup(this, 6));
        this.lottieFalse = AppHelper.lazyOf(new MainViewLookup(this, 5));
        this.tvTrue = AppHelper.lazyOf(new MainViewLookup(this, 17));
        this.tvFalse = AppHelper.lazyOf(new MainViewLookup(this, 16));
        this.tvCount = AppHelper.lazyOf(new MainViewLookup(this, 15));
        this.pepperLottie = AppHelper.lazyOf(new MainViewLookup(this, 8));
        this.progressmanLottie = AppHelper.lazyOf(new MainViewLookup(this, 10));
        this.spareView = AppHelper.lazyOf(new MainViewLookup(this, 9));
        this.reserveView = AppHelper.lazyOf(new MainViewLookup(this, 14));
        this.extraView = AppHelper.lazyOf(new MainViewLookup(this, 13));
        this.btnBack = AppHelper.lazyOf(new MainViewLookup(this, 0));
        this.touchHelper = new AnimationController(this);
        this.items = new ArrayList<>();
        this.prefs = this.sharedPrefs;
        this.progressCountLottie = this.spareView;
        this.tvAstad = this.reserveView;
        this.tvAdrss = this.extraView;
        this.auxViewV = this.spareView;
        this.auxViewW = this.reserveView;
        this.auxViewX = this.extraView;
    }

    /**
     * Releases the shared player before leaving so audio does not carry into Home. Home is started
     * first and this screen is finished afterwards.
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
     * Unlike the view getters there is no null check here, so callers get whatever the lookup
     * produced.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) this.editorHolder.value();
    }

    public final LottieAnimationView getProgressmanLottie() {
        Object value = this.progressmanLottie.value();
        AppHelper.checkNotNullValue(value, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) value;
    }

    public final RecyclerView getRecycler() {
        Object value = this.recycler.value();
        AppHelper.checkNotNullValue(value, "<get-recycler_En5>(...)");
        return (RecyclerView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_e5);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppHelper.setupWindow(this);

        // Lottie loads these files from assets by name. Both views get their animation before the
        // adapter receives them.
        Object bearTrue = this.lottieTrue.value();
        AppHelper.checkNotNullValue(bearTrue, "<get-lottie_true>(...)");
        ((LottieAnimationView) bearTrue).setAnimation("bear-true.json");

        Object bearFalse = this.lottieFalse.value();
        AppHelper.checkNotNullValue(bearFalse, "<get-lottie_false>(...)");
        ((LottieAnimationView) bearFalse).setAnimation("bear-false.json");

        // The zero delay runs the action after onCreate completes, not inline.
        new Handler(Looper.getMainLooper()).postDelayed(new MainActionRunnable(this, 0), 0L);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getRecycler().setLayoutManager(layoutManager);

        Object nextView = this.conNext.value();
        AppHelper.checkNotNullValue(nextView, "<get-con_next>(...)");
        ConstraintLayout nextLayout = (ConstraintLayout) nextView;
        Object coonView = this.layoutCoon.value();
        AppHelper.checkNotNullValue(coonView, "<get-coon>(...)");
        ConstraintLayout coonLayout = (ConstraintLayout) coonView;
        // Touches on the next container are forwarded to TouchDragListener, with the coon layout
        // as its target.
        nextLayout.setOnTouchListener(new TouchDragListener(0, coonLayout));

        int orientation = getResources().getConfiguration().orientation;
        // 1 is Configuration.ORIENTATION_PORTRAIT.
        if (getResources().getConfiguration().orientation == 1) {
            AppHelper.lockPortrait(this);
        }

        AppHelper.hideSystemUi(this);

        // All three keys default to 0 when unset. The count keys are the same ones Finshh_E5 reads
        // to show the result.
        this.savedIndex = ((SharedPreferences) this.sharedPrefs.value()).getInt("d1", ZERO);
        AppHelper.trueCountEn5 = ((SharedPreferences) this.sharedPrefs.value()).getInt("count_true_En5", ZERO);
        AppHelper.falseCountEn5 = ((SharedPreferences) this.sharedPrefs.value()).getInt("count_false_En5", ZERO);

        Object truePoints = this.tvTrue.value();
        AppHelper.checkNotNullValue(truePoints, "<get-tv_true>(...)");
        ((TextView) truePoints).setText(String.valueOf(AppHelper.trueCountEn5));

        Object falsePoints = this.tvFalse.value();
        AppHelper.checkNotNullValue(falsePoints, "<get-tv_false>(...)");
        ((TextView) falsePoints).setText(String.valueOf(AppHelper.falseCountEn5));

        // The watchers are added after the initial setText, so filling in the starting values does
        // not trigger them.
        Object truePointsWatcher = this.tvTrue.value();
        AppHelper.checkNotNullValue(truePointsWatcher, "<get-tv_true>(...)");
        ((TextView) truePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        Object falsePointsWatcher = this.tvFalse.value();
        AppHelper.checkNotNullValue(falsePointsWatcher, "<get-tv_false>(...)");
        ((TextView) falsePointsWatcher).addTextChangedListener(new EmptyTextWatcher());

        // The loop is bounded by arr_liter1 alone. arr_liter2, arr_liter3 and number_En5 must be
        // at least as long, or get() throws IndexOutOfBoundsException. For example, with 10
        // letters but 9 numbers, index 9 fails.
        int size = LessonConstants.arr_liter1.size();
        int index = ZERO;
        while (index < size) {
            Object letterOne = LessonConstants.arr_liter1.get(index);
            AppHelper.checkNotNullValue(letterOne, "AR_E5.arr_liter1[i]");
            // Unboxing to char requires every element to be a non-null Character, hence the check
            // before each cast.
            char first = (Character) letterOne;

            Object letterTwo = LessonConstants.arr_liter2.get(index);
            AppHelper.checkNotNullValue(letterTwo, "AR_E5.arr_liter2[i]");
            char second = (Character) letterTwo;

            Object letterThree = LessonConstants.arr_liter3.get(index);
            AppHelper.checkNotNullValue(letterThree, "AR_E5.arr_liter3[i]");
            char third = (Character) letterThree;

            Object numberValue = LessonConstants.number_En5.get(index);
            AppHelper.checkNotNullValue(numberValue, "AR_E5.number_En5[i]");
            String number = (String) numberValue;

            // items is created empty in the constructor, so each activity instance starts from an
            // empty list.
            LetterRecord item = new LetterRecord();
            item.letterA = first;
            item.letterB = second;
            item.letterC = third;
            item.number = number;
            this.items.add(item);
            index++;
        }

        RecyclerView recyclerView = getRecycler();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Object truePointsAdapter = this.tvTrue.value();
        AppHelper.checkNotNullValue(truePointsAdapter, "<get-tv_true>(...)");
        TextView truePointsAdapterView =(TextView) truePointsAdapter;
        Object falsePointsAdapter = this.tvFalse.value();
        AppHelper.checkNotNullValue(falsePointsAdapter, "<get-tv_false>(...)");
        TextView falsePointsAdapterView =(TextView) falsePointsAdapter;
        Object countView = this.tvCount.value();
        AppHelper.checkNotNullValue(countView, "<get-tv_count>(...)");
        TextView countTextView =(TextView) countView;
        Object bearTrueView = this.lottieTrue.value();
        AppHelper.checkNotNullValue(bearTrueView, "<get-lottie_true>(...)");
        LottieAnimationView bearTrueLottie =(LottieAnimationView) bearTrueView;
        Object pepperView = this.pepperLottie.value();
        AppHelper.checkNotNullValue(pepperView, "<get-pepar_lottie>(...)");
        LottieAnimationView pepperLottieView =(LottieAnimationView) pepperView;
        Object bearFalseView = this.lottieFalse.value();
        AppHelper.checkNotNullValue(bearFalseView, "<get-lottie_false>(...)");
        LottieAnimationView bearFalseLottie =(LottieAnimationView) bearFalseView;
        Object conNextView = this.conNext.value();
        AppHelper.checkNotNullValue(conNextView, "<get-con_next>(...)");
        ConstraintLayout conNextLayout =(ConstraintLayout) conNextView;
        // The adapter receives the score, count, animation and next views directly, so it can
        // update them as answers are given.
        TileAdapter tileAdapter = new TileAdapter(

                this, (ArrayList) this.items, truePointsAdapterView, falsePointsAdapterView, countTextView, bearTrueLottie, pepperLottieView, bearFalseLottie, conNextLayout, getRecycler(), ZERO);

        this.adapter = tileAdapter;
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        Object nextButton = this.btnNext.value();
        AppHelper.checkNotNullValue(nextButton, "<get-btn_next>(...)");
        ((TextView) nextButton).setOnClickListener(new MainClickListener(this, 0));

        // Unlike Finshh_E5, back handling here always goes through the back-press dispatcher, with
        // no API 33 branch.
        getBackPressDispatcher().addCallback(this, new BackPressCallback(this, new MainViewLookup(this, 7)));

        Object backButton = this.btnBack.value();
        AppHelper.checkNotNullValue(backButton, "<get-btn_back>(...)");
        ((LottieAnimationView) backButton).setOnClickListener(new MainClickListener(this, 1));
    }

    /**
     * Runs every time the screen leaves the foreground. Each engine is stopped before shutdown so
     * any utterance in progress is cut off first.
     */
    @Override
    public final void onStop() {
        super.onStop();

        TextToSpeech tts = TtsHolder.tts;
        if (tts != null) {
            tts.stop();
            TextToSpeech tts2 = TtsHolder.tts;
            AppHelper.checkNotNull(tts2);
            tts2.shutdown();
        }

        TextToSpeech speaker = TtsHolder.tts;
        if (speaker != null) {
            speaker.stop();
            TextToSpeech speaker2 = TtsHolder.tts;
            AppHelper.checkNotNull(speaker2);
            speaker2.shutdown();
        }

        // The player is released and cleared in the same way as on leaving for Home, and
        // exceptions are ignored so onStop always completes.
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

    // The lookups and listeners read some views under these names: prefs is sharedPrefs;
    // progresscount_lottie (spareView), tv_astad (reserveView) and tv_adrss (extraView) are also
    // progressCountLottie/auxViewV, tvAstad/auxViewW and tvAdrss/auxViewX.
    public final LazyView prefs;
    public final LazyView progressCountLottie;
    public final LazyView tvAstad;
    public final LazyView tvAdrss;
    public final LazyView auxViewV;
    public final LazyView auxViewW;
    public final LazyView auxViewX;

    public final OnBackPressedDispatcher getBackPressDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
