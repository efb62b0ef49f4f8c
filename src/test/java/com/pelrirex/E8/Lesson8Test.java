/*
 * Robolectric tests for lesson 8 (Main_E8 and its six-letter rows), mirroring Lesson7Test through
 * the shared Board helpers. They read data_En8 and getSecondHolder instead of the lesson 7
 * equivalents. The lesson has 17 words, so the counter reads n/17 and the last word index is 16.
 * The wrong-path timing, the squash's scaleY child and a DataE8 equality check differ from lesson
 * 7.
 */
package com.pelrirex.E8;

import static com.pelrirex.E7.Board.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrirex.AHome.Home;
import com.pelrirex.E7.Board;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataE8;
import app.ui.SixLetterViewHolder;
import app.ui.screen7.LetterGridAdapter;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class Lesson8Test {
    @Before
    public void fresh() {
        Board.fresh();
    }

    private static Main_E8 open() {
        return Board.open(Main_E8.class);
    }

    @Test
    public void homeRowOpensTheLessonAtTheSavedWordWithItsCounts() {
        // d1 = 3 shows 4/17 and binds olives.
        save("data_En8", "d1", 3);
        save("data_En8", "count_true_En8", 2);
        save("data_En8", "count_false_En8", 1);
        Main_E8 lesson = (Main_E8) Board.fromHome(7);
        assertEquals("2", text(lesson.tvTrue.getValue()));
        assertEquals("1", text(lesson.tvFalse.getValue()));
        assertEquals("4/17", text(lesson.tvCount.getValue()));
        assertEquals("olives", word(letters(lesson.adapter)));
        assertEquals(3, stored("data_En8", "d1"));
    }

    @Test
    public void aFinishedLessonOpensItsResultsFromHome() {
        // 17 is past the last of 17 words, so the home row opens the results.
        save("data_En8", "d1", 17);
        assertTrue(Board.fromHome(7) instanceof Finshh_E8);
    }

    @Test
    public void aRowShowsTheLettersAndHiddenSlotsWithItsNumberAndFliesIn() {
        Main_E8 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        // Slots already hold pencil but at alpha 0.
        assertEquals("pencil", word(letters(board)));
        assertEquals("pencil", word(slots(board)));
        for (TextView slot : slots(board)) {
            assertEquals(0f, slot.getAlpha(), 0.001f);
        }
        assertEquals("1/17", text(lesson.tvCount.getValue()));
        AnimatorSet flight = board.animHelper.animatorSet;
        // Only child 1, the rotationX tip on layoutRow2, is checked; it reaches 0 within 1000 ms.
        ObjectAnimator tip = (ObjectAnimator) flight.getChildAnimations().get(1);
        assertEquals(board.getSecondHolder().layoutRow2, tip.getTarget());
        assertEquals("rotationX", tip.getPropertyName());
        Board.idle(1000);
        assertEquals(0f, board.getSecondHolder().layoutRow2.getRotationX(), 0.001f);
    }

    @Test
    public void aPendingOutcomeIsTakenBackWhenTheBoardIsShownAgain() {
        save("data_En8", "count_true_En8", 5);
        save("data_En8", "count_false_En8", 2);
        // Only F_En8 is pending, so wrong goes from 2 to 1 while right stays at 5.
        save("data_En8", "F_En8", 1);
        Main_E8 lesson = open();
        assertEquals("5", text(lesson.tvTrue.getValue()));
        assertEquals("1", text(lesson.tvFalse.getValue()));
        assertEquals(1, stored("data_En8", "count_false_En8"));
        assertEquals(0, stored("data_En8", "F_En8"));
    }

    @Test
    public void longPressingALetterDragsItWithASquash() {
        LetterGridAdapter board = open().adapter;
        TextView letter = letters(board)[5];
        assertTrue(letter.performLongClick());
        assertEquals(letter, board.getDraggedView());
        // Child 1 of the squash is the scaleY animation on the pressed sixth letter.
        ObjectAnimator squash = (ObjectAnimator) board.animHelper.animatorSet.getChildAnimations().get(1);
        assertEquals(letter, squash.getTarget());
        assertEquals("scaleY", squash.getPropertyName());
    }

    @Test
    public void aLetterDroppedOnItsSlotFillsItAndTheWordSoFarIsShownAndSpoken() {
        LetterGridAdapter board = open().adapter;
        // After p and then e, the word so far is pe.
        drop(board, letters(board)[0], slots(board)[0]);
        assertTrue(drop(board, letters(board)[1], slots(board)[1]));
        assertEquals("pe", ShadowToast.getTextOfLatestToast());
        assertEquals("pe", Host.spoken());
        assertEquals(1f, slots(board)[1].getAlpha(), 0.001f);
        assertFalse(slots(board)[1].isEnabled());
        assertEquals(2, board.filledCount);
    }

    @Test
    public void dropRulesWrongSlotUsedSlotAndOutside() {
        LetterGridAdapter board = open().adapter;
        TextView[] slots = slots(board);
        // n (index 2) dropped on the last slot, l's, shows red, uses that slot and fills nothing;
        // the later drop of l there is refused.
        drop(board, letters(board)[2], slots[5]);
        assertEquals("n", slots[5].getText().toString());
        assertEquals(0xFFFF0000, slots[5].getCurrentTextColor());
        assertEquals(0, board.filledCount);
        assertFalse(drop(board, letters(board)[5], slots[5]));
        // STARTED, EXITED and ENDED with no drop leave slot 0 enabled and dropCount at 1, from the
        // wrong drop alone.
        slots[0].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_STARTED, "p"));
        slots[0].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_EXITED, "p"));
        slots[0].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_ENDED, null));
        assertEquals(1, board.dropCount);
        assertTrue(slots[0].isEnabled());
    }

    @Test
    public void aWordBuiltRightScoresAndShowsTheSuccessThenTheNextBar() {
        Main_E8 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        Board.buildRight(board);
        // The right path runs on the same times as lesson 7: 600, 3100 and 5100 ms after the last
        // drop.
        assertEquals("1", text(lesson.tvTrue.getValue()));
        assertEquals(1, stored("data_En8", "count_true_En8"));
        assertEquals(1, stored("data_En8", "T_En8"));
        assertTrue(PlayerHolder.player.isPlaying());
        Board.idle(600);
        assertEquals(View.VISIBLE, shown(lesson.lottieTrue.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.paperLottie.getValue()));
        Board.idle(2500);
        assertEquals(View.GONE, shown(lesson.lottieTrue.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
        assertTrue(board.getSecondHolder().retryView.isEnabled());
        Board.idle(2000);
        assertEquals(View.GONE, shown(lesson.paperLottie.getValue()));
    }

    @Test
    public void aWordBuiltWrongScoresAndShowsTheSadBearThenTheNextBar() {
        Main_E8 lesson = open();
        Board.buildWrong(lesson.adapter);
        assertEquals("1", text(lesson.tvFalse.getValue()));
        // The shown wrong count is checked at once and the stored counts only after 1100 ms.
        Board.idle(1100);
        assertEquals(1, stored("data_En8", "count_false_En8"));
        assertEquals(1, stored("data_En8", "F_En8"));
        assertEquals(0, stored("data_En8", "T_En8"));
        Board.idle(500);
        // Times from the last drop: lottieFalse shows by 1600 ms, is gone with no bar at 4600 ms,
        // and the Next bar shows by 5100 ms.
        assertEquals(View.VISIBLE, shown(lesson.lottieFalse.getValue()));
        Board.idle(3000);
        assertEquals(View.GONE, shown(lesson.lottieFalse.getValue()));
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        Board.idle(500);
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
    }

    @Test
    public void theSpeakerSpeaksTheWordAndPulses() {
        LetterGridAdapter board = open().adapter;
        SixLetterViewHolder row = board.getSecondHolder();
        row.speakView.performClick();
        // Speaking gives the whole word, pencil.
        assertEquals("pencil", Host.spoken());
        ObjectAnimator pulse = (ObjectAnimator) board.animHelper.animatorSet.getChildAnimations().get(0);
        assertEquals(row.speakView, pulse.getTarget());
        assertTrue(board.animHelper.animatorSet.isStarted());
    }

    @Test
    public void theResetDialogClosesOrZeroesTheLessonAndStartsItAgain() {
        save("data_En8", "d1", 5);
        // Here the wrong count is seeded, so buttno6 is checked against AppUtils.falseCountEn8 and
        // count_false_En8.
        save("data_En8", "count_false_En8", 3);
        Main_E8 lesson = open();
        lesson.adapter.getSecondHolder().resetView.performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.buttno5).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, stored("data_En8", "count_false_En8"));

        lesson.adapter.getSecondHolder().resetView.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.buttno6).performClick();
        assertEquals(0, AppUtils.falseCountEn8);
        assertEquals(-1, stored("data_En8", "d1"));
        assertEquals(0, stored("data_En8", "count_false_En8"));
        assertEquals(Main_E8.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void retryClearsTheBoardAndTakesBackItsScore() {
        Main_E8 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        Board.buildRight(board);
        Board.idle(3500);
        board.getSecondHolder().retryView.performClick();
        Board.idle(100);
        // Retry hides the bar, hides and re-enables every slot and takes the right count back to
        // 0.
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        for (TextView slot : slots(board)) {
            assertEquals(0f, slot.getAlpha(), 0.001f);
            assertTrue(slot.isEnabled());
        }
        assertEquals(0, board.filledCount);
        assertEquals("0", text(lesson.tvTrue.getValue()));
        assertEquals(0, stored("data_En8", "count_true_En8"));
    }

    @Test
    public void nextShowsLetsGoThenTheNextWord() {
        Main_E8 lesson = open();
        Board.buildRight(lesson.adapter);
        Board.idle(3500);
        ((View) lesson.btnNext.getValue()).performClick();
        // Next shows Let's go, then after 2600 ms the second word, senses, at 2/17 with d1 = 1.
        assertEquals("Let's go", text(lesson.tvAstad.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.progressmanLottie.getValue()));
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        assertEquals(0, stored("data_En8", "T_En8"));
        Board.idle(2600);
        assertEquals("2/17", text(lesson.tvCount.getValue()));
        assertEquals(View.GONE, shown(lesson.progressmanLottie.getValue()));
        assertEquals("senses", word(letters(lesson.adapter)));
        assertEquals("1", text(lesson.tvTrue.getValue()));
        assertEquals(1, stored("data_En8", "d1"));
    }

    @Test
    public void nextOnTheLastWordOpensTheResults() {
        // 16 is the last index of 17 words, so Next opens Finshh_E8.
        save("data_En8", "d1", 16);
        Main_E8 lesson = open();
        ((View) lesson.btnNext.getValue()).performClick();
        assertEquals(Finshh_E8.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void theNextBarCanBeDragged() {
        Main_E8 lesson = open();
        ConstraintLayout bar = (ConstraintLayout) lesson.conNext.getValue();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 170, 0));
        ConstraintLayout.LayoutParams place = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        // The margins are the finger's offsets from the down point at (100, 100): 30 left and 70
        // top.
        assertEquals(30, place.leftMargin);
        assertEquals(70, place.topMargin);
    }

    @Test
    public void backStopsSpeechAndSoundAndGoesHome() {
        Main_E8 lesson = open();
        lesson.adapter.getSecondHolder().speakView.performClick();
        ((View) lesson.btnBack.getValue()).performClick();
        // After the speaker ran, the back button leaves the player null, speech shut down and Home
        // started.
        assertNull(PlayerHolder.player);
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertEquals(Home.class.getName(), Host.next(lesson));

        Main_E8 again = open();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsSpeechAndSound() {
        ActivityController<Main_E8> screen = Robolectric.buildActivity(Main_E8.class).setup();
        Host.shown(screen.get());
        Board.idle(100);
        screen.get().adapter.getSecondHolder().speakView.performClick();
        Board.buildRight(screen.get().adapter);
        screen.pause().stop();
        // Pausing and stopping the screen clears the player and shuts speech down.
        assertNull(PlayerHolder.player);
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
    }

    @Test
    public void aWordRecordWithoutItsNumberHashesLikeAnEqualOne() {
        DataE8 blank = new DataE8();
        DataE8 same = new DataE8();
        // Two DataE8 records with default fields are equal and hash alike, and setting number to
        // the same value on both keeps the hashes equal.
        assertEquals(blank, same);
        assertEquals(blank.hashCode(), same.hashCode());
        same.number = "1";
        blank.number = "1";
        assertEquals(blank.hashCode(), same.hashCode());
    }
}
