/*
 * Runs the En2 quiz: four parallel VocabularyLists lists become LessonData rows given to
 * QuizAdapter along with the score text views, the correct and wrong animations and the next
 * container. Saved correct and wrong counts and the "d1" index are read from lazily resolved
 * preferences, the list cannot be scrolled vertically by the user, and the next and back buttons
 * go to MainClickListener. MainScreenTask is posted to run once onCreate has finished, and
 * goHome() releases the shared player before opening Home.
 */
package com.pelrirex.E2;

import android.content.res.Configuration;
import animation.AnimationController;
import media.PlayerHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.core.view.WindowCompat;

import app.dialogreset.TouchDragListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EmptyTextWatcher;
import app.lesson.BackPressCallback;
import app.lesson.LessonData;
import app.lesson.MainClickListener;
import app.lesson.MainScreenTask;
import app.lesson.QuizAdapter;
import app.lesson.VocabularyLists;
import app.lesson.MainViewLookup;



import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import dispatch.BaseActivity;

import java.util.ArrayList;

import util.AppUtils;

public class Main_E2 extends BaseActivity {

    /**
     * Every view, the preferences and the editor come lazily from MainViewLookup with the given
     * index and are cached after the first getValue().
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
    /**
     * Built with this activity at construction time, before onCreate runs.
     */
    public final AnimationController animationController = new AnimationController(this);
    public QuizAdapter adapter;
    public final ArrayList<LessonData> items = new ArrayList<>();
    /**
     * Read from "d1" in onCreate; 0 when the key is missing.
     */
    public int savedIndex;

    /**
     * Takes the activity as a parameter; the shared player is released and cleared before Home
     * starts, and an exception from release() is ignored.
     */
    public static final void goHome(final Main_E2 activity) {
        final Intent intent = new Intent(activity, Home.class);

        try {
            if ( PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The first call creates the editor through the lazy, and later calls return that same editor.
     */
    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }

    public final LottieAnimationView getProgressmanLottie() {
        final LottieAnimationView get = (LottieAnimationView) progressmanLottie.getValue();
        return get;
    }

    public final RecyclerView getRecycler() {
        final RecyclerView get = (RecyclerView) recycler.getValue();
        return get;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_e2);

        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        AppUtils.prepareActivity(this);
        // Even at 0 ms the task runs only after onCreate returns, so it sees the adapter and
        // listeners set below.
        new Handler(Looper.getMainLooper()).postDelayed(new MainScreenTask(this, 0), 0);

        ((ConstraintLayout) conNext.getValue()).setOnTouchListener(new TouchDragListener(0, (ConstraintLayout) container.getValue()));
        {
            // The lock is only taken when the screen is already portrait; starting in landscape
            // leaves the orientation as it is.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                AppUtils.lockPortrait(this);
            }
        }
        AppUtils.hideSystemUi(this);
        // Missing keys read as 0, so a first run starts at index 0 with both counters at 0.
        savedIndex = ((SharedPreferences) prefs.getValue()).getInt("d1", 0);
        AppUtils.trueCountEn2 = ((SharedPreferences) prefs.getValue()).getInt("count_true_En2", 0);
        AppUtils.falseCountEn2 = ((SharedPreferences) prefs.getValue()).getInt("count_false_En2", 0);
        ((TextView) tvTrue.getValue()).setText(String.valueOf(AppUtils.trueCountEn2));
        ((TextView) tvFalse.getValue()).setText(String.valueOf(AppUtils.falseCountEn2));

        ((TextView) tvTrue.getValue()).addTextChangedListener(new EmptyTextWatcher());
        ((TextView) tvFalse.getValue()).addTextChangedListener(new EmptyTextWatcher());
        {
            // allWords sets the bound, so firstWordList, secondWordList and progressLabels need at
            // least as many entries.
            final int size = VocabularyLists.allWords.size();
            for (int i = 0; i < size; i++) {
                final String t1 = VocabularyLists.allWords.get(i);
                final String t2 = VocabularyLists.firstWordList.get(i);
                final String t3 = VocabularyLists.secondWordList.get(i);
                final String n = VocabularyLists.progressLabels.get(i);
                final LessonData item = new LessonData();

                item.text1 = t1;
                item.text2 = t2;
                item.text3 = t3;
                item.number = n;
                items.add(item);
            }
        }

        // This manager is replaced by the non-scrolling one after the adapter is built.
        getRecycler().setLayoutManager(new LinearLayoutManager(this));


        // The adapter receives the counter views, the three animations, the next container and the
        // recycler itself, plus a final 0.
        adapter = new QuizAdapter(this,
                items, (TextView) tvTrue.getValue(), (TextView) tvFalse.getValue(), (TextView) tvCount.getValue(),
                (LottieAnimationView) lottieTrue.getValue(), (LottieAnimationView) paperLottie.getValue(), (LottieAnimationView) lottieFalse.getValue(),
                (ConstraintLayout) conNext.getValue(), getRecycler(), 0);


        // layout manager whose canScrollVertically() always reports false
        getRecycler().setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                // Returning false stops touch drags and flings from moving the list vertically.
                return false;
            }
        });


        ((TextView) btnNext.getValue()).setOnClickListener(new MainClickListener(this, 0));

        // Back presses go to BackPressCallback with its own MainViewLookup(this, 7), not a shared
        // instance.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, new MainViewLookup(this, 7)));
        ((LottieAnimationView) btnBack.getValue()).setOnClickListener(new MainClickListener(this, 1));

    }

    public static final int dateInit = 0;
}
