/*
 * Robolectric tests that play lesson 7 through Main_E7. Each test opens the screen with Board and
 * acts on the adapter's five-letter row or on the screen's buttons. It then checks views, the
 * data_En7 preferences, AppUtils counters and the sound and speech holders. Timing assertions rest
 * on Board.idle moving a paused frame clock, so the idle amounts mark when the app's delayed steps
 * happen: the cheer about 600 ms after the last drop, the Next bar about 3100 ms after it.
 * Board.fresh runs first so statics from an earlier test do not leak in.
 */
package com.pelrirex.E7;

import static com.pelrirex.E7.Board.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.screen7.LessonViewHolder;
import app.ui.screen7.LetterGridAdapter;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class Lesson7Test {
    @Before
    public void fresh() {
        Board.fresh();
    }

    private static Main_E7 open() {
        return Board.open(Main_E7.class);
    }

    @Test
    public void homeRowOpensTheLessonAtTheSavedWordWithItsCounts() {
        // d1 is a zero-based word index: 3 shows as 4/24 and binds the fourth word, count, and
        // opening the lesson leaves the stored index unchanged.
        save("data_En7", "d1", 3);
        save("data_En7", "count_true_En7", 2);
        save("data_En7", "count_false_En7", 1);
        Main_E7 lesson = (Main_E7) Board.fromHome(6);
        Board.idle(100);
        assertEquals("2", text(lesson.tvTrue.getValue()));
        assertEquals("1", text(lesson.tvFalse.getValue()));
        assertEquals("4/24", text(lesson.tvCount.getValue()));
        assertEquals("count", word(letters(lesson.adapter)));
        assertEquals(3, stored("data_En7", "d1"));
    }

    @Test
    public void aFinishedLessonOpensItsResultsFromHome() {
        // 24 equals the lesson's word count, so the stored index is past the last word and the
        // home row opens the results instead of the lesson.
        save("data_En7", "d1", 24);
        assertTrue(Board.fromHome(6) instanceof Finshh_E7);
    }

    @Test
    public void aRowShowsTheLettersAndHiddenSlotsWithItsNumberAndFliesIn() {
        Main_E7 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        // Slots already hold the target letters but at alpha 0, so their text reads hello while
        // nothing shows.
        assertEquals("hello", word(letters(board)));
        assertEquals("hello", word(slots(board)));
        for (TextView slot : slots(board)) {
            assertEquals(0f, slot.getAlpha(), 0.001f);
        }
        assertEquals("1/24", text(lesson.tvCount.getValue()));
        // The row's entrance lives in the adapter's animatorSet: child 0 fades layoutRow2's alpha
        // and child 1 tips its rotationX, and after 1000 ms they have settled at 1 and 0.
        AnimatorSet flight = board.animHelper.animatorSet;
        ObjectAnimator fade = (ObjectAnimator) flight.getChildAnimations().get(0);
        ObjectAnimator tip = (ObjectAnimator) flight.getChildAnimations().get(1);
        assertEquals(board.getFirstHolder().layoutRow2, fade.getTarget());
        assertEquals("alpha", fade.getPropertyName());
        assertEquals("rotationX", tip.getPropertyName());
        Board.idle(1000);
        assertEquals(1f, board.getFirstHolder().layoutRow2.getAlpha(), 0.001f);
        assertEquals(0f, board.getFirstHolder().layoutRow2.getRotationX(), 0.001f);
    }

    @Test
    public void aPendingOutcomeIsTakenBackWhenTheBoardIsShownAgain() {
        // T_En7 marks a right answer still pending; showing the board subtracts it, so 5 right
        // with T_En7 = 1 shows and stores 4 and clears the mark.
        save("data_En7", "count_true_En7", 5);
        save("data_En7", "count_false_En7", 2);
        save("data_En7", "T_En7", 1);
        Main_E7 lesson = open();
        assertEquals("4", text(lesson.tvTrue.getValue()));
        assertEquals("2", text(lesson.tvFalse.getValue()));
        assertEquals(4, stored("data_En7", "count_true_En7"));
        assertEquals(0, stored("data_En7", "T_En7"));

        // Rebinding through notifyDataSetChanged applies the same take-back to F_En7, so 2 wrong
        // becomes 1; right stays 4 because T_En7 is already 0.
        save("data_En7", "F_En7", 1);
        lesson.adapter.notifyDataSetChanged();
        Board.idle(100);
        assertEquals("1", text(lesson.tvFalse.getValue()));
        assertEquals(1, stored("data_En7", "count_false_En7"));
        assertEquals(0, stored("data_En7", "F_En7"));
        assertEquals(4, stored("data_En7", "count_true_En7"));
    }

    @Test
    public void longPressingALetterDragsItWithASquash() {
        LetterGridAdapter board = open().adapter;
        TextView letter = letters(board)[2];
        // performLongClick returns true only when the letter's long-click listener handled the
        // press, which is what starts the drag and registers the dragged view.
        assertTrue(letter.performLongClick());
        assertEquals(letter, board.getDraggedView());
        // The same animatorSet that held the row's entrance now has the scaleX squash on the
        // pressed letter as child 0.
        ObjectAnimator squash = (ObjectAnimator) board.animHelper.animatorSet.getChildAnimations().get(0);
        assertEquals(letter, squash.getTarget());
        assertEquals("scaleX", squash.getPropertyName());
        assertTrue(board.animHelper.animatorSet.isStarted());
    }

    @Test
    public void aLetterDroppedOnItsSlotFillsItAndTheWordSoFarIsShownAndSpoken() {
        LetterGridAdapter board = open().adapter;
        TextView slot = slots(board)[0];
        assertTrue(drop(board, letters(board)[0], slot));
        // Each right drop reports the word built so far, both as a toast and as speech: h, then
        // he.
        assertEquals("h", ShadowToast.getTextOfLatestToast());
        assertEquals("h", Host.spoken());
        // A filled slot turns opaque and is disabled, which is why it refuses later drops.
        assertEquals(1f, slot.getAlpha(), 0.001f);
        assertFalse(slot.isEnabled());
        drop(board, letters(board)[1], slots(board)[1]);
        assertEquals("he", ShadowToast.getTextOfLatestToast());
        assertEquals("he", Host.spoken());
        assertEquals(2, board.filledCount);
    }

    @Test
    public void dropRulesWrongSlotUsedSlotAndOutside() {
        LetterGridAdapter board = open().adapter;
        TextView[] slots = slots(board);
        // A letter on another letter's slot shows there in red and fills nothing.
        drop(board, letters(board)[1], slots[0]);
        assertEquals("e", slots[0].getText().toString());
        assertEquals(0xFFFF0000, slots[0].getCurrentTextColor());
        assertFalse(slots[0].isEnabled());
        // dropCount counts every accepted drop, right or wrong, while filledCount counts only
        // right ones; here they are 1 and 0.
        assertEquals(0, board.filledCount);
        assertEquals(1, board.dropCount);
        // A used slot takes no second drop.
        assertFalse(drop(board, letters(board)[0], slots[0]));
        // The refused drop leaves dropCount at 1.
        assertEquals(1, board.dropCount);
        // A letter let go outside every slot counts nothing.
        TextView letter = letters(board)[2];
        letter.performLongClick();
        // No DROP is sent, as when the finger leaves the slot and lets go elsewhere, so slot 2
        // stays enabled for a later drop.
        slots[2].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_STARTED, "l"));
        slots[2].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_EXITED, "l"));
        slots[2].dispatchDragEvent(Board.event(DragEvent.ACTION_DRAG_ENDED, null));
        assertEquals(1, board.dropCount);
        assertTrue(slots[2].isEnabled());
        // Either of two equal letters fills a slot of that letter.
        drop(board, letters(board)[3], slots[2]);
        drop(board, letters(board)[2], slots[3]);
        assertEquals(2, board.filledCount);
    }

    @Test
    public void aWordBuiltRightScoresAndShowsTheSuccessThenTheNextBar() {
        Main_E7 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        Board.buildRight(board);
        // The last right drop scores at once: tvTrue and count_true_En7 become 1, T_En7 is set as
        // the pending mark and a sound starts, while retry stays disabled until the Next bar
        // appears.
        assertEquals("1", text(lesson.tvTrue.getValue()));
        assertEquals(1, stored("data_En7", "count_true_En7"));
        assertEquals(1, stored("data_En7", "T_En7"));
        assertEquals(0, stored("data_En7", "F_En7"));
        assertTrue(PlayerHolder.player.isPlaying());
        assertFalse(board.getFirstHolder().retryView.isEnabled());
        // Times from the last drop: by 600 ms the success and paper animations show; by 3100 ms
        // success is gone, the Next bar shows and retry is enabled; by 5100 ms the paper animation
        // is gone.
        Board.idle(600);
        assertEquals(View.VISIBLE, shown(lesson.lottieTrue.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.paperLottie.getValue()));
        Board.idle(2500);
        assertEquals(View.GONE, shown(lesson.lottieTrue.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
        assertTrue(board.getFirstHolder().retryView.isEnabled());
        Board.idle(2000);
        assertEquals(View.GONE, shown(lesson.paperLottie.getValue()));
    }

    @Test
    public void aWordBuiltWrongScoresAndShowsTheSadBearThenTheNextBar() {
        Main_E7 lesson = open();
        Board.buildWrong(lesson.adapter);
        // One wrong letter in a full board scores a wrong answer: F_En7 is set and T_En7 stays 0.
        assertEquals("1", text(lesson.tvFalse.getValue()));
        assertEquals("0", text(lesson.tvTrue.getValue()));
        assertEquals(1, stored("data_En7", "count_false_En7"));
        assertEquals(1, stored("data_En7", "F_En7"));
        assertEquals(0, stored("data_En7", "T_En7"));
        Board.idle(600);
        assertEquals(View.VISIBLE, shown(lesson.lottieFalse.getValue()));
        // The wrong path runs longer: lottieFalse is gone at 3600 ms with no bar yet, and the Next
        // bar shows by 4100 ms.
        Board.idle(3000);
        assertEquals(View.GONE, shown(lesson.lottieFalse.getValue()));
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        Board.idle(500);
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
    }

    @Test
    public void theSpeakerSpeaksTheWordAndPulses() {
        LetterGridAdapter board = open().adapter;
        LessonViewHolder row = board.getFirstHolder();
        // Host.spoken reports the whole word, and the pulse on speakView becomes child 0 of the
        // row's animatorSet.
        row.speakView.performClick();
        assertEquals("hello", Host.spoken());
        ObjectAnimator pulse = (ObjectAnimator) board.animHelper.animatorSet.getChildAnimations().get(0);
        assertEquals(row.speakView, pulse.getTarget());
        assertTrue(board.animHelper.animatorSet.isStarted());
    }

    @Test
    public void theResetDialogClosesOrZeroesTheLessonAndStartsItAgain() {
        save("data_En7", "d1", 5);
        save("data_En7", "count_true_En7", 3);
        Main_E7 lesson = open();
        lesson.adapter.getFirstHolder().resetView.performClick();
        // Reset plays a sound as its dialog opens.
        assertTrue(PlayerHolder.player.isPlaying());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // buttno5 only closes the dialog and keeps the score; buttno6 zeroes AppUtils.trueCountEn7
        // and the stored count, leaves d1 reading -1, finishes the screen and starts Main_E7
        // again.
        dialog.findViewById(R.id.buttno5).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, stored("data_En7", "count_true_En7"));

        lesson.adapter.getFirstHolder().resetView.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.buttno6).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, AppUtils.trueCountEn7);
        assertEquals(-1, stored("data_En7", "d1"));
        assertEquals(0, stored("data_En7", "count_true_En7"));
        assertTrue(lesson.isFinishing());
        assertEquals(Main_E7.class.getName(), Host.next(lesson));
    }

    @Test
    public void tappingResetAgainLetsGoOfTheSoundOfTheFirstTap() {
        Main_E7 lesson = open();
        View reset = lesson.adapter.getFirstHolder().resetView;
        reset.performClick();
        // The first Reset's player is kept so that the second tap, 420 ms later, can be seen to
        // release it while a new sound plays.
        MediaPlayer first = PlayerHolder.player;
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.buttno5).performClick();
        Board.idle(420);
        reset.performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    /** Taps the row's Reset after before ms and lets after ms pass; returns Reset's sound. */
    private static MediaPlayer resetSoundBetween(Main_E7 lesson, long before, long after) {
        Board.idle(before);
        lesson.adapter.getFirstHolder().resetView.performClick();
        // The player is captured straight after the tap, before a later sound replaces
        // PlayerHolder.player.
        MediaPlayer reset = PlayerHolder.player;
        Board.idle(after);
        return reset;
    }

    @Test
    public void theCheerAfterAWordBuiltRightLetsGoOfASoundStillPlaying() {
        Main_E7 lesson = open();
        Board.buildRight(lesson.adapter);
        // Reset is tapped at 300 ms and checked at 550 ms, so the cheer starts in that gap and
        // releases Reset's sound, which is still playing.
        MediaPlayer reset = resetSoundBetween(lesson, 300, 250);
        assertTrue(Host.released(reset));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void theNextBarAfterAWordBuiltRightLetsGoOfASoundStillPlaying() {
        Main_E7 lesson = open();
        Board.buildRight(lesson.adapter);
        // 2800 to 3100 ms brackets the Next bar's appearance on the right path, and what plays
        // then releases Reset's sound.
        MediaPlayer reset = resetSoundBetween(lesson, 2800, 300);
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
        assertTrue(Host.released(reset));
    }

    @Test
    public void theNextBarAfterAWordBuiltWrongLetsGoOfASoundStillPlaying() {
        Main_E7 lesson = open();
        Board.buildWrong(lesson.adapter);
        // 3800 to 4100 ms brackets the bar's appearance on the wrong path.
        MediaPlayer reset = resetSoundBetween(lesson, 3800, 300);
        assertEquals(View.VISIBLE, shown(lesson.conNext.getValue()));
        assertTrue(Host.released(reset));
    }

    @Test
    public void retryClearsTheBoardAndTakesBackItsScore() {
        Main_E7 lesson = open();
        LetterGridAdapter board = lesson.adapter;
        Board.buildRight(board);
        // 3500 ms lets the Next bar appear and retry become enabled before it is tapped.
        Board.idle(3500);
        LessonViewHolder row = board.getFirstHolder();
        row.retryView.performClick();
        Board.idle(100);
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        // The holder is read afresh after retry, so the checks see the row as it is now bound.
        row = board.getFirstHolder();
        for (TextView slot : slots(board)) {
            assertEquals(0f, slot.getAlpha(), 0.001f);
            assertTrue(slot.isEnabled());
        }
        // Retry undoes the built word's score: tvTrue and count_true_En7 go from 1 back to 0, and
        // building again scores 1, not 2.
        assertEquals("", board.currentWord);
        assertEquals(0, board.filledCount);
        assertEquals("0", text(lesson.tvTrue.getValue()));
        assertEquals(0, stored("data_En7", "count_true_En7"));
        Board.buildRight(board);
        assertEquals("1", text(lesson.tvTrue.getValue()));
    }

    @Test
    public void nextShowsLetsGoThenTheNextWord() {
        Main_E7 lesson = open();
        Board.buildRight(lesson.adapter);
        Board.idle(3500);
        ((View) lesson.btnNext.getValue()).performClick();
        // Next first shows Let's go with a progress animation, hides the bar and clears the
        // pending T_En7; the next word binds only after about 2600 ms.
        assertEquals("Let's go", text(lesson.tvAstad.getValue()));
        assertEquals(View.VISIBLE, shown(lesson.progressmanLottie.getValue()));
        assertEquals(View.GONE, shown(lesson.conNext.getValue()));
        assertEquals(0, stored("data_En7", "T_En7"));
        Board.idle(2600);
        // d1 is then 1, shown as 2/24 with ruler, and the score of 1 carries over.
        assertEquals("2/24", text(lesson.tvCount.getValue()));
        assertEquals(View.GONE, shown(lesson.progressmanLottie.getValue()));
        assertEquals("ruler", word(letters(lesson.adapter)));
        assertEquals("1", text(lesson.tvTrue.getValue()));
        assertEquals(1, stored("data_En7", "d1"));
    }

    @Test
    public void theNextWordsSoundLetsGoOfASoundStillPlaying() {
        Main_E7 lesson = open();
        Board.buildRight(lesson.adapter);
        Board.idle(3500);
        ((View) lesson.btnNext.getValue()).performClick();
        // The next word's sound starts between 2300 and 2600 ms after Next and releases Reset's
        // sound.
        MediaPlayer reset = resetSoundBetween(lesson, 2300, 300);
        assertEquals("ruler", word(letters(lesson.adapter)));
        assertTrue(Host.released(reset));
    }

    @Test
    public void nextShowsTheInterstitialOnTheSecondTapAndTheRewardedAdOnTheTenth() {
        Main_E7 lesson = open();
        View next = (View) lesson.btnNext.getValue();
        // Loading both ads and idling 20 ms fills AppUtils.interstitialAd and rewardedAd before
        // any tap.
        AppUtils.loadInterstitial(lesson);
        AppUtils.loadRewardedAd(lesson);
        Board.idle(20);
        InterstitialAd interstitial = AppUtils.interstitialAd;
        next.performClick();
        // Tap 1 leaves the interstitial without a callback; tap 2 gives it one.
        assertNull(interstitial.fullScreenContentCallback);
        next.performClick();
        assertTrue(interstitial.fullScreenContentCallback != null);
        // Setting clickCount to 9 makes the next tap the tenth, which takes the rewarded ad
        // (leaving it null) and resets the count to 0.
        AppUtils.clickCount = 9;
        next.performClick();
        assertNull(AppUtils.rewardedAd);
        assertEquals(0, AppUtils.clickCount);
    }

    @Test
    public void nextOnTheLastWordOpensTheResults() {
        // d1 = 23 is the last of 24 words, so Next finishes the screen and starts Finshh_E7 even
        // though the word was not built.
        save("data_En7", "d1", 23);
        Main_E7 lesson = open();
        ((View) lesson.btnNext.getValue()).performClick();
        assertEquals(Finshh_E7.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void theNextBarCanBeDragged() {
        Main_E7 lesson = open();
        ConstraintLayout bar = (ConstraintLayout) lesson.conNext.getValue();
        // The bar's margins follow the finger's offset from the down point: 160 − 100 = 60 left
        // and 140 − 100 = 40 top.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 140, 0));
        ConstraintLayout.LayoutParams place = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        assertEquals(60, place.leftMargin);
        assertEquals(40, place.topMargin);
    }

    @Test
    public void backStopsSpeechAndSoundAndGoesHome() {
        Main_E7 lesson = open();
        lesson.adapter.getFirstHolder().speakView.performClick();
        ((View) lesson.btnBack.getValue()).performClick();
        // The back button releases sound (PlayerHolder.player becomes null) and shuts speech down
        // after the speaker ran, then starts Home; the system back press also goes Home and
        // finishes the screen.
        assertNull(PlayerHolder.player);
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertEquals(Home.class.getName(), Host.next(lesson));

        Main_E7 again = open();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsSpeechAndSound() {
        // Built through a controller so that pause and stop can be driven directly, then handed to
        // Host.shown.
        ActivityController<Main_E7> screen = Robolectric.buildActivity(Main_E7.class).setup();
        Host.shown(screen.get());
        Board.idle(100);
        screen.get().adapter.getFirstHolder().speakView.performClick();
        Board.buildRight(screen.get().adapter);
        // Pausing and stopping with speech used and the success sound playing leaves the player
        // null and speech shut down.
        screen.pause().stop();
        assertNull(PlayerHolder.player);
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
    }

    @Test
    public void retryFromTheThirdWordWithAnAdReadyOffersTheMenuWhoseButtonResetsTheBoard() {
        save("data_En7", "d1", 3);
        Main_E7 lesson = open();
        AppUtils.loadInterstitial(lesson);
        Board.idle(20);
        LetterGridAdapter board = lesson.adapter;
        drop(board, letters(board)[0], slots(board)[0]);
        // With d1 = 3 and an interstitial loaded, retry opens a menu instead of clearing, so
        // filledCount is still 1 after the tap.
        board.getFirstHolder().retryView.performClick();
        assertEquals(1, board.filledCount);
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The menu's button_nonemenu closes it and clears the board: filledCount is 0 and slot 0
        // is hidden again.
        menu.findViewById(R.id.button_nonemenu).performClick();
        assertFalse(menu.isShowing());
        assertEquals(0, board.filledCount);
        assertEquals(0f, slots(board)[0].getAlpha(), 0.001f);
    }
}
