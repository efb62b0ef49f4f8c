/*
 * Sets up a screen that reads a saved word position and correct/wrong counts from lazily obtained
 * SharedPreferences into this activity and AppUtils' static counters, then shows the counts. It
 * turns the parallel AR_E8 letter and number lists into one DataE8 per index. It hands those
 * items, the score views, the animations, the next-button container and the recycler to a
 * LetterGridAdapter. Views and preference objects are resolved on first use through Lazy fields,
 * each backed by a MainE8Provider. goHome and onStop both release the player in PlayerHolder, and
 * onStop also shuts down the speech engine in TtsHolder.
 */
package com.pelrirex.E8;

import android.content.res.Configuration;
import media.PlayerHolder;
import speech.TtsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.core.view.WindowCompat;

import app.dialogreset.TouchDragListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import dispatch.BaseActivity;

import app.ui.screen7.LetterGridAdapter;

import app.ui.MainScreenTask;
import app.ui.LessonClickListener;
import ui.MainE8Provider;
import app.ui.BackPressCallback;
import ui.AR_E8;
import app.ui.DataE8;




import animation.AnimationController;

import util.AppUtils;

import java.util.ArrayList;

public class Main_E8 extends BaseActivity {

    /**
     * Default for every preference read here, so absent keys give index 0 and zero counts.
     */
    public final static int DEFAULT_INT = 0;
    /**
     * Stays 0 until onCreate reads the "d1" key; being public, it is reachable from outside this
     * class.
     */
    public int wordIndex;

    public final Lazy prefs = LazyKt.lazy(new MainE8Provider(this, 12));
    public final Lazy editor = LazyKt.lazy(new MainE8Provider(this, 4));
    public final Lazy recycler = LazyKt.lazy(new MainE8Provider(this, 11));
    public final Lazy container = LazyKt.lazy(new MainE8Provider(this, 3));
    public final Lazy conNext = LazyKt.lazy(new MainE8Provider(this, 2));
    public final Lazy btnNext = LazyKt.lazy(new MainE8Provider(this, 1));
    public final Lazy lottieTrue = LazyKt.lazy(new MainE8Provider(this, 6));
    public final Lazy lottieFalse = LazyKt.lazy(new MainE8Provider(this, 5));
    public final Lazy tvTrue = LazyKt.lazy(new MainE8Provider(this, 17));
    public final Lazy tvFalse = LazyKt.lazy(new MainE8Provider(this, 16));
    public final Lazy tvCount = LazyKt.lazy(new MainE8Provider(this, 15));
    public final Lazy paperLottie = LazyKt.lazy(new MainE8Provider(this, 8));
    public final Lazy progressmanLottie = LazyKt.lazy(new MainE8Provider(this, 10));
    public final Lazy progressCountLottie = LazyKt.lazy(new MainE8Provider(this, 9));
    public final Lazy tvAstad = LazyKt.lazy(new MainE8Provider(this, 14));
    public final Lazy tvAdrss = LazyKt.lazy(new MainE8Provider(this, 13));
    public final Lazy btnBack = LazyKt.lazy(new MainE8Provider(this, 0));

    /**
     * Constructed with the activity as context when the instance is created, before onCreate runs.
     */
    public final AnimationController animHelper = new AnimationController(this);
    /**
     * Filled once per onCreate from the AR_E8 lists; each new activity instance starts with an
     * empty list.
     */
    public final ArrayList<DataE8> items = new ArrayList<>();
    /**
     * Assigned in onCreate and null before that.
     */
    public LetterGridAdapter adapter;

    /**
     * Being static, it works on the activity passed in rather than this; the player is released
     * and nulled before Home starts, and finish() then closes the given activity.
     */
    public static final void goHome(Main_E8 activity) {
        Intent intent = new Intent(activity, Home.class);
        try {
            if (PlayerHolder.player != null) {
                PlayerHolder.player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {}
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike the view getters, this casts without a null check, so a null from the provider passes
     * straight to the caller.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }

    public final LottieAnimationView getProgressmanLottie() {
        Object value = progressmanLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressman_lottie>(...)");
        return (LottieAnimationView) value;
    }

    public final RecyclerView getRecycler() {
        Object value = recycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recycler_En8>(...)");
        return (RecyclerView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_e8);

        Window window = getWindow();
        // With decor fitting turned off, the layout extends under the status and navigation bars
        // and must handle those insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        AppUtils.prepareActivity(this);

        // Lottie animations
        Object lottieTrueValue = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieTrueValue, "<get-lottie_true>(...)");
        ((LottieAnimationView) lottieTrueValue).setAnimation("bear-true.json");
        
        Object lottieFalseValue = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieFalseValue, "<get-lottie_false>(...)");
        ((LottieAnimationView) lottieFalseValue).setAnimation("bear-false.json");

        // A zero delay defers the task until onCreate has returned, so it runs after the recycler,
        // the adapter and the listeners below are in place.
        new Handler(Looper.getMainLooper()).postDelayed(new MainScreenTask(this, 0), 0);

        // Initialize RecyclerView with a custom layout manager
        getRecycler().setLayoutManager(new LinearLayoutManager(this) { // LinearLayoutManager.VERTICAL
            // This canScrollVertically() override returns false. The same subclass is installed again after the
            // adapter is built, and that later one is the one that stays.
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        // Touch listener on con_next, bound to coon
        final Object conNextVal = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(conNextVal, "<get-con_next>(...)");
        final ConstraintLayout conNextView = (ConstraintLayout) conNextVal;

        final Object containerVal = container.getValue();
        Intrinsics.checkNotNullExpressionValue(containerVal, "<get-coon>(...)");
        final ConstraintLayout containerView = (ConstraintLayout) containerVal;

        // Touches on the next-button container are handled by TouchDragListener, which is given
        // the outer container view.
        conNextView.setOnTouchListener(new TouchDragListener(0, containerView));

        // Portrait is locked only when the screen already starts in portrait; a landscape start is
        // left unlocked.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtils.lockPortrait(this);
        }

        AppUtils.hideSystemUi(this);
        wordIndex = ((SharedPreferences) prefs.getValue()).getInt("d1", DEFAULT_INT);

        // Load counts
        AppUtils.trueCountEn8 = ((SharedPreferences) prefs.getValue()).getInt("count_true_En8", DEFAULT_INT);
        // These overwrite the static AppUtils counters that other screens also read, so after
        // onCreate those screens see the values from this preference file.
        AppUtils.falseCountEn8 = ((SharedPreferences) prefs.getValue()).getInt("count_false_En8", DEFAULT_INT);

        // Update UI with counts
        Object tvTrueValue = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueValue, "<get-tv_true>(...)");
        ((TextView) tvTrueValue).setText(String.valueOf(AppUtils.trueCountEn8));
        
        Object tvFalseValue = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseValue, "<get-tv_false>(...)");
        ((TextView) tvFalseValue).setText(String.valueOf(AppUtils.falseCountEn8));

        // Add TextWatchers
        Object tvTrueWatcher = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueWatcher, "<get-tv_true>(...)");
        ((TextView) tvTrueWatcher).addTextChangedListener(new EmptyTextWatcher());
        
        Object tvFalseWatcher = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseWatcher, "<get-tv_false>(...)");
        ((TextView) tvFalseWatcher).addTextChangedListener(new EmptyTextWatcher());

        // Prepare data
        int firstSize = AR_E8.arr_liter1.size();
        for (int i = 0; i < firstSize; i++) {
            // Assigning to char unboxes the list element, so a null entry throws
            // NullPointerException.
            char letter1 = AR_E8.arr_liter1.get(i);
            char letter2 = AR_E8.arr_liter2.get(i);
            char letter3 = AR_E8.arr_liter3.get(i);
            char letter4 = AR_E8.arr_liter4.get(i);
            char letter5 = AR_E8.arr_liter5.get(i);
            char letter6 = AR_E8.arr_liter6.get(i);
            String number = AR_E8.number_En8.get(i);

            DataE8 item = new DataE8();
            item.letterA = letter1;
            item.letterB = letter2;
            item.letterC = letter3;
            item.letterD = letter4;
            item.letterE = letter5;
            item.letterF = letter6;
            item.number = number;
            // Items keep list order, so item i pairs the i-th entry of every list.
            items.add(item);
        }

        // Set layout manager
        getRecycler().setLayoutManager(new LinearLayoutManager(this));

        // Lazy returns the same instances fetched above, so the adapter works on the very views
        // whose text was just set.
        Object tvTrueAdapter = tvTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTrueAdapter, "<get-tv_true>(...)");
        Object tvFalseAdapter = tvFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(tvFalseAdapter, "<get-tv_false>(...)");
        Object tvCountAdapter = tvCount.getValue();
        Intrinsics.checkNotNullExpressionValue(tvCountAdapter, "<get-tv_count>(...)");
        Object lottieTrueAdapter = lottieTrue.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieTrueAdapter, "<get-lottie_true>(...)");
        Object paperLottieAdapter = paperLottie.getValue();
        Intrinsics.checkNotNullExpressionValue(paperLottieAdapter, "<get-pepar_lottie>(...)");
        Object lottieFalseAdapter = lottieFalse.getValue();
        Intrinsics.checkNotNullExpressionValue(lottieFalseAdapter, "<get-lottie_false>(...)");
        Object conNextAdapter = conNext.getValue();
        Intrinsics.checkNotNullExpressionValue(conNextAdapter, "<get-con_next>(...)");
        
        // The adapter receives the recycler itself along with the items and the score, count and
        // animation views, so it can reach all of them directly.
        adapter = new LetterGridAdapter(
                this,
                items,
                (TextView) tvTrueAdapter,
                (TextView) tvFalseAdapter,
                (TextView) tvCountAdapter,
                (LottieAnimationView) lottieTrueAdapter,
                (LottieAnimationView) paperLottieAdapter,
                (LottieAnimationView) lottieFalseAdapter,
                (ConstraintLayout) conNextAdapter,
                getRecycler(),
                1
        );

        // With canScrollVertically returning false, a vertical drag does not scroll the list, and
        // any position change must come from code.
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        // The next button passes DEFAULT_INT (0) to LessonClickListener, while btn_back below
        // passes 1 to the same listener class.
        Object btnNextValue = btnNext.getValue();
        Intrinsics.checkNotNullExpressionValue(btnNextValue, "<get-btn_next>(...)");
        ((TextView) btnNextValue).setOnClickListener(new LessonClickListener(this, DEFAULT_INT));

        // Unlike the finish screen, back handling here is registered through getOnBackPressedDispatcher on
        // every API level.
        MainE8Provider provider = new MainE8Provider(this, 7);
        // Registering with this activity as lifecycle owner makes the callback active only while
        // the activity is started and removes it when the activity is destroyed.
        BackPressCallback backPressCallback = new BackPressCallback(this, provider);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // btn_back
        Object btnBackValue = btnBack.getValue();
        Intrinsics.checkNotNullExpressionValue(btnBackValue, "<get-btn_back>(...)");
        ((LottieAnimationView) btnBackValue).setOnClickListener(new LessonClickListener(this, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        
        // stop() ends any current utterance and shutdown() frees the engine, so speech does not
        // continue once the screen is hidden.
        if (TtsHolder.tts != null) {
            TtsHolder.tts.stop();
            Intrinsics.checkNotNull(TtsHolder.tts);
            TtsHolder.tts.shutdown();
        }
        
        if (TtsHolder.tts != null) {
            TtsHolder.tts.stop();
            Intrinsics.checkNotNull(TtsHolder.tts);
            TtsHolder.tts.shutdown();
        }
        
        try {
            // Same release-and-null sequence as goHome, so audio stops whenever the screen stops,
            // including when another activity covers it; errors from release are ignored.
            if (PlayerHolder.player != null) {
                PlayerHolder.player.release();
            }
            PlayerHolder.player = null;
        } catch (Exception ignored) {
        }
    }
}
