/*
 * Drives lessons 7 and 8 the way a user would, for the Robolectric tests beside it. fresh resets
 * process-wide statics. open and fromHome start a screen and then tie animation frames to the test
 * clock. drop and the build helpers replay long-press and drag events against a
 * LetterGridAdapter's bound row. The reading helpers (letters, slots, word, text, shown, stored,
 * plays) turn views and preferences into plain values for assertions. Call fresh before each test
 * and open a screen before any board helper, since those helpers read the adapter's currently
 * bound holder.
 */
package com.pelrirex.E7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;

import app.ui.SixLetterViewHolder;
import app.ui.screen7.LessonViewHolder;
import app.ui.screen7.LetterGridAdapter;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

/** Lessons 7 and 8 as a user plays them: open from Home, drag letters onto slots. */
public final class Board {
    /** Clears what one test's app leaves in the process-wide state. */
    public static void fresh() {
        // These statics outlive a test's activity; a click count left at 2, for example, would
        // change which Next tap shows an ad in the following test.
        AppUtils.clickCount = 0;
        AppUtils.interstitialAd = null;
        AppUtils.rewardedAd = null;
        PlayerHolder.player = null;
        TtsHolder.tts = null;
    }

    /**
     * Starts the screen; from then on animation frames run only as Host.idle moves the clock, so
     * that the app's timers keep their own times.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Left unpaused while the screen is created, so frames posted during start run without the
        // clock having to reach them; idle(20) first drains work already queued.
        ShadowChoreographer.setPaused(false);
        idle(20);
        T screen = Host.start(type, intent);
        ShadowChoreographer.setPaused(true);
        // The 100 ms after start lets what the start posted in that window run before the caller
        // reads any view.
        idle(100);
        return screen;
    }

    public static <T extends Activity> T open(Class<T> type) {
        // Builds a plain intent with no extras, for screens that need none.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Lets ms pass in frame-sized steps, so that what a timer posts runs at its own time. */
    public static void idle(long ms) {
        // For ms = 40 the steps are 16, 16 and 8; the min keeps the total exactly ms, and an ms of
        // 0 or less runs no step.
        for (long passed = 0; passed < ms; passed += 16) {
            Host.idle(Math.min(16, ms - passed));
        }
    }

    public static void save(String file, String key, int value) {
        // commit, unlike apply, finishes writing before it returns, so a screen opened next
        // already reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int stored(String file, String key) {
        // The default -1 marks a missing key, which lets the tests tell a key that was removed or
        // never stored apart from one holding 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** Scrolls Home's list to the row, taps it and starts the screen it opens, with the intent it opens it with. */
    public static Activity fromHome(int row) {
        Home home = Host.start(Home.class);
        // Home gets 500 ms to fill its list before the row is looked up.
        Host.idle(500);
        RecyclerView list = home.findViewById(R.id.recycler_A);
        // Scrolling and then idling 100 ms makes the row's view holder exist; without it
        // findViewHolderForAdapterPosition can return null and the click would throw.
        list.scrollToPosition(row);
        Host.idle(100);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.container).performClick();
        // The long idle lets everything the tap posts run, including the start of the next screen,
        // before the started intent is read.
        Host.idle(5000);
        Intent intent = shadowOf(home).getNextStartedActivity();
        try {
            // The screen is rebuilt from the intent Home sent, so that intent's extras reach it; a
            // class that cannot be loaded fails the test as an AssertionError.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The source letters of the bound row, then its slots. */
    public static TextView[] letters(LetterGridAdapter a) {
        // Mode 0 binds the five-letter LessonViewHolder, which lesson 7 uses; any other mode binds
        // the six-letter SixLetterViewHolder, which lesson 8 uses.
        if (a.getMode() == 0) {
            LessonViewHolder h = a.getFirstHolder();
            return new TextView[]{h.letterA, h.letterB, h.letterC, h.letterD, h.letterE};
        }
        SixLetterViewHolder h = a.getSecondHolder();
        return new TextView[]{h.letterA, h.letterB, h.letterC, h.letterD, h.letterE, h.letterF};
    }

    public static TextView[] slots(LetterGridAdapter a) {
        // Same order as letters, so index i of one pairs with index i of the other when the word
        // is built right.
        if (a.getMode() == 0) {
            LessonViewHolder h = a.getFirstHolder();
            return new TextView[]{h.slotA, h.slotB, h.slotC, h.slotD, h.slotE};
        }
        SixLetterViewHolder h = a.getSecondHolder();
        return new TextView[]{h.slotA, h.slotB, h.slotC, h.slotD, h.slotE, h.slotF};
    }

    public static DragEvent event(int action, CharSequence label) {
        // A null label leaves the description null; drop sends its DRAG_ENDED events that way.
        ClipDescription clip = label == null ? null
                : new ClipDescription(label, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN});
        return DragEventBuilder.newBuilder().setAction(action).setClipDescription(clip).build();
    }

    /**
     * Long-presses the letter, so the app's TextDragListener starts the drag, then drops it on the
     * slot with the clip label that listener gives (the letter's text); the drag then ends at every
     * slot. Returns whether the slot took the drop.
     */
    public static boolean drop(LetterGridAdapter a, TextView letter, View slot) {
        letter.performLongClick();
        // The label is read from the view the long press registered as dragged, so it is that
        // letter's text, e.g. "h" for the first letter of hello.
        CharSequence label = a.getDraggedView().getText().toString();
        for (TextView s : slots(a)) {
            // Every slot sees STARTED before the drop and ENDED after it, in the order a drag
            // runs, so each slot's listener goes through a whole drag and not only the drop.
            s.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, label));
        }
        // Only the target slot receives DROP, and its listener's answer is what drop returns; a
        // slot already used answers false.
        boolean taken = slot.dispatchDragEvent(event(DragEvent.ACTION_DROP, label));
        for (TextView s : slots(a)) {
            s.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, null));
        }
        return taken;
    }

    /** Each letter onto its own slot. */
    public static void buildRight(LetterGridAdapter a) {
        TextView[] letters = letters(a);
        for (int i = 0; i < letters.length; i++) {
            // For hello this drops h, e, l, l, o on slots 0 to 4 in order, filling the board
            // without a single wrong drop.
            drop(a, letters[i], slots(a)[i]);
        }
    }

    /** The second letter onto the first slot (their letters differ), the rest right. */
    public static void buildWrong(LetterGridAdapter a) {
        TextView[] letters = letters(a);
        // For hello, e lands on the h slot and uses it, then e, l, l, o go to slots 1 to 4; the
        // first letter is never dropped, so every slot ends up used and exactly one of them is
        // wrong.
        drop(a, letters[1], slots(a)[0]);
        for (int i = 1; i < letters.length; i++) {
            drop(a, letters[i], slots(a)[i]);
        }
    }

    public static String word(TextView[] views) {
        StringBuilder word = new StringBuilder();
        for (TextView view : views) {
            // Appends each view's text in array order; given slots, this yields the target word
            // even while the slots are transparent.
            word.append(view.getText());
        }
        return word.toString();
    }

    /** Whether the Lottie view shows the animation of that asset. */
    public static boolean plays(String asset, LottieAnimationView view) {
        // Compares by identity, so it holds only when the factory hands back the same cached
        // composition the view was given for that asset.
        return LottieCompositionFactory.fromAssetSync(view.getContext(), asset).getValue() == view.getComposition();
    }

    public static String text(Object view) {
        // The screens' fields are read through getValue(), which returns Object, so these helpers
        // cast; a view of another type throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    public static int shown(Object view) {
        return ((View) view).getVisibility();
    }
}
