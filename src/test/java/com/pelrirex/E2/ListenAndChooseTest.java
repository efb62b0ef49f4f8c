/*
 * Drives lesson two's listen-and-choose quiz Main_E2, which shows one of 117 questions at the
 * index saved as d1 in data_En2 and keeps the right and wrong counts and the T_En2 and F_En2 flags
 * there. A pick plays a sound and reveals the check button. A check scores only once, plays a bear
 * animation and then brings up a draggable next panel. Its next button advances, paces
 * interstitial and rewarded ads through AppUtils.clickCount, and opens Finshh_E2 after the last
 * question. Other tests cover the star hint, retry, the reset dialog, and how sounds and speech
 * are let go.
 */
package com.pelrirex.E2;

import static com.pelrirex.E1.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrirex.AHome.Home;
import com.pelrirex.E1.Screens;
import com.pelrirex.Host;
import com.pelrirex.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.lesson.VocabularyLists;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ListenAndChooseTest {
    private Main_E2 screen;

    @Before
    public void fresh() {
        Screens.fresh();
    }

    private void open(int position, int right, int wrong) {
        Screens.progress("En2", position, right, wrong);
        screen = Host.start(Main_E2.class);
        // Views are read only after this wait, once the question at savedIndex is on screen.
        Host.idle(400);
    }

    /** A view of the question on screen. */
    private View view(int id) {
        // Questions sit in recycler_En at their own index, so the row at savedIndex is the one
        // being shown.
        return Screens.row(screen.findViewById(R.id.recycler_En), screen.savedIndex).findViewById(id);
    }

    private String shown(int id) {
        return text(screen.findViewById(id));
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private boolean checked(int option) {
        return ((RadioButton) view(option)).isChecked();
    }

    private static SharedPreferences saved() {
        return Screens.prefs("data_En2");
    }

    private void answer(int option) {
        view(option).performClick();
        // feedbackText is the check button, and a pick must come first because it stays disabled
        // until an option is chosen.
        view(R.id.feedbackText).performClick();
    }

    private AlertDialog dialog() {
        // The dialog most recently shown, which here is either the reset dialog or the rewarded-ad
        // prompt.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Sounds from now on last ten seconds, so only the app itself stops them. */
    private static void longSounds() {
        // MediaInfo takes a duration of 10000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @Test
    public void openedFromHomeItShowsTheSavedQuestionAndCounts() throws Exception {
        // Index 3 with two right and one wrong, so the counter reads 4/117, the index plus one
        // over the total.
        Screens.progress("En2", 3, 2, 1);
        screen = (Main_E2) Screens.fromHome(1);
        Host.idle(400);
        assertEquals(3, screen.savedIndex);
        assertEquals("2", shown(R.id.tv_true));
        assertEquals("1", shown(R.id.tv_false));
        assertEquals("4/117", shown(R.id.tv_count));
        // optionButton1 holds the allWords entry, which the other tests treat as the right answer,
        // while buttons 2 and 3 take firstWordList and secondWordList.
        assertEquals(VocabularyLists.allWords.get(3), text(view(R.id.optionButton1)));
        assertEquals(VocabularyLists.firstWordList.get(3), text(view(R.id.optionButton2)));
        assertEquals(VocabularyLists.secondWordList.get(3), text(view(R.id.optionButton3)));
    }

    @Test
    public void theSpeakerSpeaksTheWord() {
        open(5, 0, 0);
        view(R.id.check_animation).performClick();
        assertEquals(VocabularyLists.allWords.get(5), Host.spoken());
    }

    @Test
    public void eachTapOnTheSpeakerShutsTheEngineBeforeDown() {
        open(5, 0, 0);
        view(R.id.check_animation).performClick();
        TextToSpeech first = TtsHolder.tts;
        view(R.id.check_animation).performClick();
        // Tapping the speaker again shuts down the engine made by the first tap.
        assertTrue(shadowOf(first).isShutdown());
    }

    @Test
    public void pickingAnOptionPlaysAndShowsTheCheckButton() {
        open(0, 0, 0);
        // The check button starts invisible and disabled, so nothing can be checked before a pick.
        assertEquals(View.INVISIBLE, view(R.id.feedbackText).getVisibility());
        assertFalse(view(R.id.feedbackText).isEnabled());
        view(R.id.optionButton2).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals(View.VISIBLE, view(R.id.feedbackText).getVisibility());
        assertTrue(view(R.id.feedbackText).isEnabled());
    }

    @Test
    public void aRightAnswerCountsAndIsKeptThenTheNextPanelComes() {
        // With 2 right and 1 wrong saved, a right answer makes 3 right, and T_En2 becomes 1 to
        // mark the question as answered but not yet left.
        open(0, 2, 1);
        answer(R.id.optionButton1);
        assertEquals("3", shown(R.id.tv_true));
        assertEquals("1", shown(R.id.tv_false));
        assertEquals(3, saved().getInt("count_true_En2", -1));
        assertEquals(1, saved().getInt("T_En2", -1));
        // After 600 the bear shows while the next panel stays gone; the panel appears only after
        // the cheer has ended and a further 400 has passed.
        Host.idle(600);
        assertEquals(View.VISIBLE, visibility(R.id.pepar_lottie));
        assertEquals(View.GONE, visibility(R.id.con_next));
        Screens.plays("bear-true.json", screen.findViewById(R.id.lottie_true));
        Host.idle(400);
        assertEquals(View.VISIBLE, visibility(R.id.con_next));
        // answerText is the retry button, and it is enabled once the panel shows.
        assertTrue(view(R.id.answerText).isEnabled());
    }

    @Test
    public void theCheerForARightAnswerLetsGoOfThePickSoundStillPlaying() {
        open(0, 0, 0);
        // Installed after opening, so the pick sound made inside answer() is the long one still
        // playing when the cheer starts.
        longSounds();
        answer(R.id.optionButton1);
        MediaPlayer pick = PlayerHolder.player;
        Host.idle(600);
        assertTrue(Host.released(pick));
    }

    @Test
    public void aWrongAnswerCountsAndIsKeptThenTheNextPanelComes() {
        open(0, 2, 1);
        // optionButton3 is wrong, so the wrong count goes from 1 to 2 and F_En2 becomes 1.
        answer(R.id.optionButton3);
        assertEquals("2", shown(R.id.tv_true));
        assertEquals("2", shown(R.id.tv_false));
        assertEquals(2, saved().getInt("count_false_En2", -1));
        assertEquals(1, saved().getInt("F_En2", -1));
        Host.idle(600);
        Screens.plays("bear-false.json", screen.findViewById(R.id.lottie_false));
        // The wrong path takes longer, and the panel shows only after a further 1400 once the sad
        // bear has played.
        Host.idle(1400);
        assertEquals(View.VISIBLE, visibility(R.id.con_next));
    }

    @Test
    public void eachQuestionIsJudgedOnce() {
        open(0, 0, 0);
        answer(R.id.optionButton3);
        assertEquals("1", shown(R.id.tv_false));
        // A second check on the same question changes neither count, so 0 right and 1 wrong stay.
        answer(R.id.optionButton1);
        assertEquals("0", shown(R.id.tv_true));
        assertEquals("1", shown(R.id.tv_false));
    }

    @Test
    public void anAnsweredButNotAdvancedQuestionIsUndoneOnReopening() {
        // Index 4 with 2 right: a right answer saves 3 and sets T_En2. Reopening with 3 saved and
        // the flag still set takes the count back to 2 and clears the flag, because progress()
        // never writes T_En2 or F_En2.
        open(4, 2, 1);
        answer(R.id.optionButton1);
        screen.finish();
        open(4, 3, 1);
        assertEquals("2", shown(R.id.tv_true));
        assertEquals(2, saved().getInt("count_true_En2", -1));
        assertEquals(0, saved().getInt("T_En2", -1));
        // The same undo holds for a wrong answer: 2 saved wrong becomes 1, and F_En2 returns to 0.
        answer(R.id.optionButton2);
        screen.finish();
        open(4, 2, 2);
        assertEquals("1", shown(R.id.tv_false));
        assertEquals(0, saved().getInt("F_En2", -1));
    }

    @Test
    public void theStarTakesAWrongOptionAway() {
        open(0, 0, 0);
        view(R.id.star_animation).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        // The hint plays a sound at once and hides optionButton3, a wrong option, after 1100,
        // while optionButton2 stays.
        Host.idle(1100);
        assertEquals(View.GONE, view(R.id.optionButton3).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.optionButton2).getVisibility());
    }

    @Test
    public void fromTheThirdQuestionTheStarAsksForARewardedAdFirst() {
        // Index 2 is the third question, the first where the hint is gated by a rewarded ad.
        open(2, 0, 0);
        AppUtils.loadRewardedAd(screen);
        // The rewarded ad is loaded before the tap, since on this question the star depends on it.
        Host.idle(0);
        view(R.id.star_animation).performClick();
        assertTrue(dialog().isShowing());
        Host.idle(1100);
        // While the dialog is open the wrong option is not removed, even after 1100; only buttno4
        // lets the hint go ahead.
        assertEquals(View.VISIBLE, view(R.id.optionButton3).getVisibility());
        dialog().findViewById(R.id.buttno4).performClick();
        assertFalse(dialog().isShowing());
        Host.idle(1100);
        assertEquals(View.GONE, view(R.id.optionButton3).getVisibility());
    }

    @Test
    public void retryTakesTheAnswerBackAndOpensTheQuestionAgain() {
        open(0, 0, 0);
        answer(R.id.optionButton2);
        // The wait covers the wrong answer's animation, so the next panel and its retry button are
        // showing.
        Host.idle(4100);
        view(R.id.answerText).performClick();
        // Retry clears the pick, hides the check button and the panel, and takes back the wrong
        // count on screen and in data_En2, so the question can then be scored right.
        assertFalse(checked(R.id.optionButton2));
        assertEquals(View.INVISIBLE, view(R.id.feedbackText).getVisibility());
        assertEquals(View.GONE, visibility(R.id.con_next));
        assertEquals("0", shown(R.id.tv_false));
        assertEquals(0, saved().getInt("count_false_En2", -1));
        view(R.id.optionButton1).performClick();
        assertEquals(View.VISIBLE, view(R.id.feedbackText).getVisibility());
        view(R.id.feedbackText).performClick();
        assertEquals("1", shown(R.id.tv_true));
    }

    @Test
    public void fromTheThirdQuestionRetryWaitsForTheRewardedAd() {
        open(2, 0, 0);
        answer(R.id.optionButton2);
        Host.idle(4100);
        AppUtils.loadRewardedAd(screen);
        Host.idle(0);
        view(R.id.answerText).performClick();
        assertTrue(dialog().isShowing());
        // Until buttno4 in the ad dialog is tapped, the pick stays checked.
        assertTrue(checked(R.id.optionButton2));
        dialog().findViewById(R.id.buttno4).performClick();
        assertFalse(checked(R.id.optionButton2));
    }

    @Test
    public void theResetDialogZeroesTheLessonAndCancelKeepsIt() {
        open(6, 4, 2);
        // progress_animation opens the reset dialog, where buttno5 cancels and d1 stays at 6.
        view(R.id.progress_animation).performClick();
        dialog().findViewById(R.id.buttno5).performClick();
        assertFalse(dialog().isShowing());
        assertEquals(6, saved().getInt("d1", -1));
        view(R.id.progress_animation).performClick();
        // buttno6 confirms: d1 is removed, the counts and statics go to 0, and Main_E2 is started
        // again.
        dialog().findViewById(R.id.buttno6).performClick();
        assertFalse(saved().contains("d1"));
        assertEquals(0, saved().getInt("count_true_En2", 0));
        assertEquals(0, AppUtils.trueCountEn2);
        assertEquals(0, AppUtils.falseCountEn2);
        assertEquals(Main_E2.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theResetButtonTappedAgainLetsGoOfItsFirstSound() {
        open(0, 0, 0);
        view(R.id.progress_animation).performClick();
        MediaPlayer first = PlayerHolder.player;
        dialog().findViewById(R.id.buttno5).performClick();
        Host.idle(400);
        view(R.id.progress_animation).performClick();
        // The reset button's first sound is released once the button is tapped again, and the new
        // sound plays.
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void nextMovesOnAndThePositionSurvivesLeavingAndComingBack() {
        open(7, 0, 0);
        answer(R.id.optionButton1);
        // After 3100 the panel is up. Next hides it, shows the Let's go text and the progress
        // Lottie, and clears T_En2 so that the answer is no longer undone on reopening.
        Host.idle(3100);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(View.GONE, visibility(R.id.con_next));
        assertEquals("Let's go", shown(R.id.tv_astad));
        assertEquals(View.VISIBLE, visibility(R.id.progressman_lottie));
        assertEquals(0, saved().getInt("T_En2", -1));
        // After 2600 more the Lottie and the text are gone, and the index has moved from 7 to 8,
        // saved as d1 and shown as 9/117.
        Host.idle(2600);
        assertEquals(View.GONE, visibility(R.id.progressman_lottie));
        assertEquals(View.GONE, visibility(R.id.tv_astad));
        assertEquals(8, screen.savedIndex);
        assertEquals(8, saved().getInt("d1", -1));
        assertEquals("9/117", shown(R.id.tv_count));
        screen.finish();
        screen = Host.start(Main_E2.class);
        assertEquals(8, screen.savedIndex);
        // The right answer counted before moving on survives the restart, because T_En2 was
        // cleared.
        assertEquals("1", shown(R.id.tv_true));
    }

    @Test
    public void movingOnToTheNextQuestionLetsGoOfTheLetsGoSoundStillPlaying() {
        open(0, 0, 0);
        answer(R.id.optionButton1);
        Host.idle(3100);
        // Set only now, so the Let's go sound started by next is the long one that must be
        // released when the question changes.
        longSounds();
        screen.findViewById(R.id.btn_next).performClick();
        MediaPlayer letsGo = PlayerHolder.player;
        Host.idle(2600);
        assertEquals(1, screen.savedIndex);
        assertTrue(Host.released(letsGo));
    }

    @Test
    public void nextShowsAnInterstitialOnTheSecondClickAndARewardedAdOnTheTenth() {
        open(0, 0, 0);
        AppUtils.loadInterstitial(screen);
        AppUtils.loadRewardedAd(screen);
        Host.idle(0);
        InterstitialAd interstitial = AppUtils.interstitialAd;
        for (int click = 1; click <= 10; click++) {
            answer(R.id.optionButton1);
            Host.idle(3100);
            screen.findViewById(R.id.btn_next).performClick();
            // AppUtils.clickCount rises with each next tap. From the second tap on, the
            // interstitial has a content callback set. On the tenth tap the rewarded ad is used up
            // and the count goes back to 0.
            assertEquals(click >= 2, interstitial.fullScreenContentCallback != null);
            assertEquals(click == 10, AppUtils.rewardedAd == null);
            Host.idle(2600);
        }
        assertEquals(0, AppUtils.clickCount);
        assertEquals(10, screen.savedIndex);
        assertEquals(10, saved().getInt("count_true_En2", -1));
    }

    @Test
    public void nextOnTheLastQuestionOpensTheResults() {
        // Index 116 is the last of 117, and next is tapped there directly, without an answer,
        // which opens Finshh_E2.
        open(116, 0, 0);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E2.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        Host.idle(2600);
        // The index still moves on after the wait, so d1 reads 117, one past the last question.
        assertEquals(117, saved().getInt("d1", -1));
    }

    @Test
    public void theNextPanelFollowsTheFingerFromItsEdge() {
        open(0, 0, 0);
        answer(R.id.optionButton1);
        Host.idle(3100);
        View panel = screen.findViewById(R.id.con_next);
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The margins
        // move by the finger's travel from the down point: x 62 minus 2 gives 60, and y -198 minus
        // 2 gives -200.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 62, -198, 0));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) panel.getLayoutParams();
        assertEquals(60, params.leftMargin);
        assertEquals(-200, params.topMargin);
    }

    @Test
    public void backArrowAndSystemBackReleaseThePlayerAndGoHome() {
        open(0, 0, 0);
        view(R.id.optionButton1).performClick();
        // btn_back and system back take the same path: they release the player, start Home and
        // finish.
        screen.findViewById(R.id.btn_back).performClick();
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(screen));
        open(0, 0, 0);
        view(R.id.optionButton1).performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }
}
