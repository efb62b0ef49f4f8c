/*
 * Robolectric tests of the lesson 4 screen, Main_E4. Each test seeds state through Lesson4.save or
 * the AppUtils statics, opens the screen and acts on the current page's views. It then moves the
 * clock with Host.idle so that delayed steps and animations run before it checks views, saved keys
 * and the sound and speech holders. In the saved data, d1 is the page index, count_true_En4 and
 * count_false_En4 are the running totals, and T_En4 and F_En4 mark the current page as answered
 * right or wrong.
 */
package com.pelrirex.E4;

import static com.pelrirex.E4.Lesson4.drag;
import static com.pelrirex.E4.Lesson4.open;
import static com.pelrirex.E4.Lesson4.page;
import static com.pelrirex.E4.Lesson4.save;
import static com.pelrirex.E4.Lesson4.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.lesson3.LessonViewHolder;
import app.lesson3.WordLists;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainE4Test {
    /**
     * Casts the view to TextView, so it only works on ids of text views.
     */
    private static String text(Main_E4 lesson, int id) {
        return ((TextView) lesson.findViewById(id)).getText().toString();
    }

    @Test
    public void openedFromHomeShowsTheSavedPageAndCounts() {
        // Page index 3 is shown one-based as 4/56, along with the seeded totals 2 and 1.
        save("d1", 3);
        save("count_true_En4", 2);
        save("count_false_En4", 1);
        Home home = Host.start(Home.class);
        Host.idle(500);
        RecyclerView rows = home.findViewById(R.id.recycler_A);
        // Laying the list out tall enough binds row 3. Without it,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.container).performClick();
        // The long idle lets Home's launch of the lesson happen before the started intent is read.
        Host.idle(5000);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Main_E4.class.getName(), intent.getComponent().getClassName());
        // Starting the screen with Home's own intent opens the lesson as it would open from the
        // list.
        Main_E4 lesson = Host.start(Main_E4.class, intent);
        Host.idle(200);
        LessonViewHolder page = page(lesson);
        assertEquals(3, lesson.currentPosition);
        // Question and answer come from the two word lists at the same index as the page.
        assertEquals(WordLists.wordList.get(3), page.textQuestion.getText().toString());
        assertEquals(WordLists.shuffledWordList.get(3), page.textAnswer.getText().toString());
        assertEquals("4/56", text(lesson, R.id.txtContainerTB));
        assertEquals("2", text(lesson, R.id.txtUserAnswerT1));
        assertEquals("1", text(lesson, R.id.txtResultA));
    }

    @Test
    public void reopeningAnAnsweredPageTakesTheAnswerBack() {
        // A page left marked is undone on open. 3 right with T_En4 = 1 reopens as 2 and clears the
        // mark. Then F_En4 = 1 turns 2 wrong into 1, while the right total stays 2 because its
        // mark is already gone.
        save("count_true_En4", 3);
        save("T_En4", 1);
        save("count_false_En4", 2);
        Main_E4 lesson = open();
        assertEquals("2", text(lesson, R.id.txtUserAnswerT1));
        assertEquals(2, saved("count_true_En4"));
        assertEquals(0, saved("T_En4"));
        assertEquals(2, saved("count_false_En4"));
        save("F_En4", 1);
        lesson = open();
        assertEquals("2", text(lesson, R.id.txtUserAnswerT1));
        assertEquals("1", text(lesson, R.id.txtResultA));
        assertEquals(1, saved("count_false_En4"));
        assertEquals(0, saved("F_En4"));
    }

    @Test
    public void longPressOnTheHintPicksItUpAndSquashesIt() {
        Main_E4 lesson = open();
        TextView hint = page(lesson).hintText;
        assertTrue(hint.performLongClick());
        assertSame(hint, lesson.adapter.getDraggedView());
        // The pick-up is the first animation of the shared set, a scaleX on the hint.
        ObjectAnimator squash = (ObjectAnimator) lesson.adapter.animationHelper.animatorSet.getChildAnimations().get(0);
        assertSame(hint, squash.getTarget());
        assertEquals("scaleX", squash.getPropertyName());
    }

    @Test
    public void dropOnTheMatchingTargetScoresRight() {
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        // On page 0 the question slot is the one that scores right.
        TextView target = page.questionSlot;
        drag(page, target);
        assertEquals(page.hintText.getText().toString(), target.getText().toString());
        assertEquals(Color.GREEN, target.getCurrentTextColor());
        assertFalse(target.isEnabled());
        assertEquals("1", text(lesson, R.id.txtUserAnswerT1));
        assertEquals(1, AppUtils.trueCountEn4);
        assertEquals(1, saved("count_true_En4"));
        assertEquals(1, saved("T_En4"));
        assertTrue(PlayerHolder.player.isPlaying());
        // Timeline from the drop: by 600 the end animation shows and retry is locked. By 3100 the
        // next panel shows and retry is enabled again.
        Host.idle(600);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottieAnimationEnd).getVisibility());
        assertFalse(page.retryButton.isEnabled());
        Host.idle(2500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.btnAgain).getVisibility());
        assertTrue(page.retryButton.isEnabled());
    }

    @Test
    public void dropOnTheOtherTargetScoresWrongAndBlinksRed() {
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        // The answer slot scores wrong. The text lands red, the hint is locked, and the wrong mark
        // and total are saved while T_En4 stays 0.
        TextView target = page.answerSlot;
        drag(page, target);
        assertEquals(page.hintText.getText().toString(), target.getText().toString());
        assertEquals(Color.RED, target.getCurrentTextColor());
        assertFalse(page.hintText.isEnabled());
        assertEquals("0", text(lesson, R.id.txtUserAnswerT1));
        assertEquals("1", text(lesson, R.id.txtResultA));
        assertEquals(1, saved("count_false_En4"));
        assertEquals(1, saved("F_En4"));
        assertEquals(0, saved("T_En4"));
        assertTrue(PlayerHolder.player.isPlaying());
        // By 1400 the slot blinks its text colour without end and the wrong animation shows. By
        // 4400 the next panel is up.
        Host.idle(1400);
        ObjectAnimator blink = lesson.adapter.getAnimator();
        assertEquals(ValueAnimator.INFINITE, shadowOf(blink).getActualRepeatCount());
        assertSame(target, blink.getTarget());
        assertEquals("textColor", blink.getPropertyName());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottieAnimation).getVisibility());
        Host.idle(3000);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.btnAgain).getVisibility());
        assertTrue(page.retryButton.isEnabled());
    }

    @Test
    public void lettingGoOutsideTheTargetsScoresNothing() {
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, null);
        // The drag controller's second element stays null. The long idle then shows that no
        // delayed scoring follows.
        assertNull(lesson.adapter.getDragController().second);
        Host.idle(5000);
        assertEquals(0, saved("T_En4"));
        assertEquals(0, saved("F_En4"));
        assertEquals("0", text(lesson, R.id.txtUserAnswerT1));
        assertEquals("0", text(lesson, R.id.txtResultA));
        assertTrue(page.hintText.isEnabled());
        assertEquals(View.GONE, lesson.findViewById(R.id.btnAgain).getVisibility());
    }

    @Test
    public void speakerSaysThePageWord() {
        // d1 = 7 opens page 7, so the speaker must say word 7.
        save("d1", 7);
        Main_E4 lesson = open();
        page(lesson).speakButton.performClick();
        assertEquals(WordLists.wordList.get(7), Host.spoken());
    }

    @Test
    public void resetDialogStartsTheLessonAgainFromNothing() {
        save("d1", 5);
        save("count_true_En4", 4);
        save("count_false_En4", 1);
        Main_E4 lesson = open();
        // Restart zeroes both totals, in memory and saved, and takes d1 back to the -1 default. It
        // then closes the dialog and starts Main_E4 again in place of this screen.
        page(lesson).resetScoreButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_restart).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, AppUtils.trueCountEn4);
        assertEquals(0, AppUtils.falseCountEn4);
        assertEquals(-1, saved("d1"));
        assertEquals(0, saved("count_true_En4"));
        assertTrue(lesson.isFinishing());
        assertEquals(Main_E4.class.getName(), Host.next(lesson));
    }

    @Test
    public void cancelClosesTheResetDialogAndKeepsTheScores() {
        save("count_true_En4", 4);
        Main_E4 lesson = open();
        page(lesson).resetScoreButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel only closes the dialog; the seeded total and the screen stay.
        dialog.findViewById(R.id.button_canal).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(4, saved("count_true_En4"));
        assertFalse(lesson.isFinishing());
    }

    @Test
    public void pressingResetAgainReleasesTheSoundOfTheFirstPress() {
        Main_E4 lesson = open();
        page(lesson).resetScoreButton.performClick();
        // Each reset press plays a new sound. The player from the first press must be released
        // once the second press starts its own.
        MediaPlayer first = PlayerHolder.player;
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_canal).performClick();
        page(lesson).resetScoreButton.performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void retryOnTheFirstPagesClearsThePageAndTakesTheAnswerBack() {
        // With no d1 saved, the lesson opens at page 0, where retry clears the page at once with
        // no dialog.
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, page.questionSlot);
        // 3500 is past the 3100 mark, at which retry is enabled again.
        Host.idle(3500);
        page.retryButton.performClick();
        Host.idle(1000);
        // The holder is fetched again, since the page may be bound anew after retry.
        page = page(lesson);
        assertEquals("", page.questionSlot.getText().toString());
        assertTrue(page.questionSlot.isEnabled());
        assertTrue(page.hintText.isEnabled());
        assertEquals(View.GONE, lesson.findViewById(R.id.btnAgain).getVisibility());
        assertEquals("0", text(lesson, R.id.txtUserAnswerT1));
        assertEquals(0, saved("count_true_En4"));
        assertEquals(0, saved("T_En4"));
    }

    @Test
    public void retryFurtherOnGoesThroughTheAdDialog() {
        // Page 4 with an interstitial loaded and no rewarded ad makes retry show the ad menu. The
        // wrong answer stays counted until button_nonemenu is pressed.
        save("d1", 4);
        AppUtils.interstitialAd = new InterstitialAd();
        AppUtils.rewardedAd = null;
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, page.answerSlot);
        Host.idle(4500);
        page.retryButton.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        assertEquals("1", text(lesson, R.id.txtResultA));
        Host.idle(100);
        menu.findViewById(R.id.button_nonemenu).performClick();
        Host.idle(1000);
        assertFalse(menu.isShowing());
        page = page(lesson);
        assertEquals("", page.answerSlot.getText().toString());
        assertTrue(page.hintText.isEnabled());
        assertEquals("0", text(lesson, R.id.txtResultA));
        assertEquals(0, saved("F_En4"));
    }

    @Test
    public void nextKeepsTheAnswerMovesOnAndThePositionSurvivesARestart() {
        // Starting the click count at 0 keeps this first next from reaching the interstitial.
        AppUtils.clickCount = 0;
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, page.questionSlot);
        Host.idle(3500);
        // txtContainerT1 acts as next. The answer's mark is cleared at once so the total stays,
        // and the good animation shows. 2500 later the page moves to 1 and d1 is saved.
        lesson.findViewById(R.id.txtContainerT1).performClick();
        assertEquals("Let's go", text(lesson, R.id.txtUserAnswerT2));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottieAnimationGood).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.btnAgain).getVisibility());
        assertEquals(0, saved("T_En4"));
        Host.idle(2500);
        assertEquals(View.GONE, lesson.findViewById(R.id.lottieAnimationGood).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.txtUserAnswerT2).getVisibility());
        assertEquals(1, lesson.currentPosition);
        assertEquals(1, saved("d1"));
        page = page(lesson);
        // The page turn is the second animation of the set, a rotationX on layoutSecond that ends
        // back at 0 after another 1000.
        ObjectAnimator flip = (ObjectAnimator) lesson.adapter.animationHelper.animatorSet.getChildAnimations().get(1);
        assertSame(page.layoutSecond, flip.getTarget());
        assertEquals("rotationX", flip.getPropertyName());
        Host.idle(1000);
        assertEquals(0f, page.layoutSecond.getRotationX(), 0.01f);
        assertEquals(WordLists.wordList.get(1), page.textQuestion.getText().toString());
        assertEquals("", page.questionSlot.getText().toString());
        assertEquals("2/56", text(lesson, R.id.txtContainerTB));
        assertEquals("1", text(lesson, R.id.txtUserAnswerT1));
        // A fresh screen reads d1 and the totals, so it opens where this one stopped.
        Main_E4 again = open();
        assertEquals(1, again.currentPosition);
        assertEquals("1", text(again, R.id.txtUserAnswerT1));
        assertEquals(WordLists.wordList.get(1), page(again).textQuestion.getText().toString());
    }

    @Test
    public void theSecondNextShowsTheInterstitialAndTheTenthStartsCountingAgain() {
        Main_E4 lesson = open();
        // From 1, a next click counts to 2 and uses up the loaded interstitial. From 9 it wraps
        // back to 0.
        AppUtils.clickCount = 1;
        AppUtils.interstitialAd = new InterstitialAd();
        lesson.findViewById(R.id.txtContainerT1).performClick();
        assertEquals(2, AppUtils.clickCount);
        assertNull(AppUtils.interstitialAd);
        AppUtils.clickCount = 9;
        lesson.findViewById(R.id.txtContainerT1).performClick();
        assertEquals(0, AppUtils.clickCount);
    }

    @Test
    public void nextOnTheLastPageOpensTheResults() {
        // d1 = 55 is the last of the 56 pages. Next starts the results at once, and d1 reaches 56
        // only after the delay.
        save("d1", 55);
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, page.questionSlot);
        Host.idle(3500);
        lesson.findViewById(R.id.txtContainerT1).performClick();
        assertEquals(Finshh_E4.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
        assertEquals(1, saved("count_true_En4"));
        Host.idle(2500);
        assertEquals(56, saved("d1"));
    }

    @Test
    public void backButtonAndSystemBackLeaveForHome() {
        Main_E4 lesson = open();
        // The dialogView button leaves for Home and frees the player; system back leaves for Home
        // too.
        lesson.findViewById(R.id.dialogView).performClick();
        assertEquals(Home.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
        assertNull(PlayerHolder.player);
        Main_E4 other = open();
        other.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void theNextPanelFollowsTheFingerFromItsEdge() {
        Main_E4 lesson = open();
        LessonViewHolder page = page(lesson);
        drag(page, page.questionSlot);
        // 3100 after the drop, the next panel is showing and can be moved.
        Host.idle(3100);
        View panel = lesson.findViewById(R.id.btnAgain);
        ConstraintLayout.LayoutParams before = (ConstraintLayout.LayoutParams) panel.getLayoutParams();
        int left = before.leftMargin;
        int top = before.topMargin;
        // A move from (2, 2) to (22, 32) shifts the panel by 20 and 30, which are added to its
        // margins.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 22, 32, 0));
        ConstraintLayout.LayoutParams after = (ConstraintLayout.LayoutParams) panel.getLayoutParams();
        assertEquals(left + 20, after.leftMargin);
        assertEquals(top + 30, after.topMargin);
    }

    @Test
    public void leavingTheScreenSilencesSpeechAndSound() {
        // Built through a controller so the test can pause and stop the screen itself.
        ActivityController<Main_E4> controller = Robolectric.buildActivity(Main_E4.class).setup();
        Main_E4 lesson = Host.shown(controller.get());
        Host.idle(200);
        LessonViewHolder page = page(lesson);
        page.speakButton.performClick();
        Host.spoken();
        // The engine is captured now because its shutdown is checked after stop.
        TextToSpeech tts = TtsHolder.tts;
        drag(page, page.questionSlot);
        assertTrue(PlayerHolder.player.isPlaying());
        // Pausing and stopping shut speech down and drop the playing sound.
        controller.pause().stop();
        assertTrue(shadowOf(tts).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
