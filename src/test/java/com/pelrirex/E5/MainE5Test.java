/*
 * Tests the lesson 5 board, Main_E5, where each row's three-letter word is built by dragging tiles
 * onto slots. State lives in data_En5: d1 is the current word index, shown as d1 + 1 of 51.
 * count_true_En5 and count_false_En5 are the running scores. T_En5 and F_En5 mark a score given
 * for the current word that Next has not yet confirmed, and reopening the screen takes such a
 * score back. Further tests cover speech through TtsHolder, sounds through PlayerHolder, the reset
 * and retry dialogs, ads in AppUtils, and leaving the screen.
 */
package com.pelrirex.E5;

import static com.pelrirex.E5.Board.drag;
import static com.pelrirex.E5.Board.prefs;
import static com.pelrirex.E5.Board.row;
import static com.pelrirex.E5.Board.save;
import static com.pelrirex.E5.Board.heard;
import static com.pelrirex.E5.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainE5Test {
    @Before
    public void fresh() {
        // Clears static ad and click state that an earlier test may have left.
        Board.fresh();
    }

    private static Main_E5 lesson() {
        // Starts the screen directly with whatever data_En5 holds; listen() afterwards counts only
        // sounds loaded from here on.
        Main_E5 lesson = Host.start(Main_E5.class);
        Board.listen();
        return lesson;
    }

    @Test
    public void homeOpensTheSavedWordWithItsScoresAndAWordBuiltRightIsScoredAndKept() {
        // With d1 at 2 the third word, "boy", is shown as "3/51", together with the saved 4 right
        // and 1 wrong.
        save("data_En5", "d1", 2, "count_true_En5", 4, "count_false_En5", 1);
        Main_E5 lesson = Board.fromHome(4, Main_E5.class);
        View row = row(lesson);
        assertEquals("3/51", text(lesson, R.id.tv_count));
        assertEquals("1", text(lesson, R.id.tv_false));
        assertEquals("boy", text(row, R.id.tv_a) + text(row, R.id.tv_b) + text(row, R.id.tv_c));
        // The slots already hold the target letters but at alpha 0, so they stay invisible until a
        // tile is dropped on them.
        assertEquals("boy", text(row, R.id.t_a) + text(row, R.id.t_b) + text(row, R.id.t_c));
        assertEquals(0f, row.findViewById(R.id.t_a).getAlpha(), 0f);
        // Building the word right raises the right count from 4 to 5 on screen and in storage, and
        // sets T_En5 to 1 until Next confirms it.
        Board.buildRight(row, 3);
        assertEquals("5", text(lesson, R.id.tv_true));
        assertEquals(5, prefs("data_En5").getInt("count_true_En5", 0));
        assertEquals(1, prefs("data_En5").getInt("T_En5", 0));
    }

    @Test
    public void eachDropToastsAndSpeaksTheWordSoFarAndTheLastSlotCelebrates() {
        Main_E5 lesson = lesson();
        View row = row(lesson);
        // With nothing saved, d1 defaults to the first word, "bag".
        assertTrue(drag(row, 0, 0, true));
        // Each accepted drop toasts and speaks the letters placed so far: "b" here, and "bag"
        // after the last one.
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        assertEquals("b", Host.spoken());
        assertEquals(1f, row.findViewById(R.id.t_a).getAlpha(), 0f);
        // A filled slot turns opaque and disabled.
        assertFalse(row.findViewById(R.id.t_a).isEnabled());
        drag(row, 1, 1, true);
        // The score only changes once every slot is filled.
        assertEquals("0", text(lesson, R.id.tv_true));
        drag(row, 2, 2, true);
        assertEquals("bag", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(lesson, R.id.tv_true));
        assertTrue(heard(R.raw.genius_sound));
        // Retry is disabled while the celebration runs, then enabled again about 3000 ms later.
        assertFalse(row.findViewById(R.id.one_lottie).isEnabled());
        // Timeline after the last drop: both animations are showing at 500 ms. By 3000 ms the
        // paper animation is gone and the Next bar is showing. By 5000 ms lottie_true is hidden.
        Host.idle(500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottie_true).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.pepar_lottie).getVisibility());
        Host.idle(2500);
        assertEquals(View.GONE, lesson.findViewById(R.id.pepar_lottie).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_next).getVisibility());
        assertTrue(row.findViewById(R.id.one_lottie).isEnabled());
        assertTrue(heard(0x7f100008));
        Host.idle(2000);
        assertEquals(View.GONE, lesson.findViewById(R.id.lottie_true).getVisibility());
    }

    @Test
    public void aWrongLetterShowsRedAndUsingUpTheDropsScoresWrong() {
        Main_E5 lesson = lesson();
        View row = row(lesson);
        TextView slot = row.findViewById(R.id.t_b);
        // A wrong letter is still accepted: the slot shows the dropped letter in red and is
        // disabled like a right one.
        assertTrue(drag(row, 0, 1, true));
        assertEquals("b", slot.getText().toString());
        assertEquals(Color.RED, slot.getCurrentTextColor());
        assertFalse(slot.isEnabled());
        drag(row, 1, 0, true);
        // The wrong score, like the right one, waits until all three slots are filled.
        assertEquals("0", text(lesson, R.id.tv_false));
        drag(row, 2, 2, true);
        assertEquals("1", text(lesson, R.id.tv_false));
        assertEquals("0", text(lesson, R.id.tv_true));
        assertEquals(1, prefs("data_En5").getInt("count_false_En5", 0));
        assertEquals(1, prefs("data_En5").getInt("F_En5", 0));
        // The default of 1 makes this check prove that a wrong word writes T_En5 as 0 instead of
        // leaving it unset.
        assertEquals(0, prefs("data_En5").getInt("T_En5", 1));
        assertTrue(heard(R.raw.error_sound));
        // Timeline after a wrong word: lottie_false shows at 500 ms, is gone by 3500 ms, and the
        // Next bar shows by 4000 ms.
        Host.idle(500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottie_false).getVisibility());
        Host.idle(3000);
        assertEquals(View.GONE, lesson.findViewById(R.id.lottie_false).getVisibility());
        Host.idle(500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_next).getVisibility());
    }

    @Test
    public void aFilledSlotTakesNoMoreDropsAndATileDraggedAwayCountsNothing() {
        Main_E5 lesson = lesson();
        View row = row(lesson);
        drag(row, 0, 0, true);
        // A filled slot refuses any later drop, from the same tile or from another one.
        assertFalse(drag(row, 0, 0, true));
        assertFalse(drag(row, 1, 0, true));
        // Dragging out without dropping returns false. The slot keeps its hidden letter "a", stays
        // enabled, and adapter.dropCount and currentWord count accepted drops only.
        assertFalse(drag(row, 1, 1, false));
        assertEquals(1, lesson.adapter.dropCount);
        assertEquals("b", lesson.adapter.currentWord);
        assertEquals("a", text(row, R.id.t_b));
        assertTrue(row.findViewById(R.id.t_b).isEnabled());
        drag(row, 1, 1, true);
        drag(row, 2, 2, true);
        assertEquals("1", text(lesson, R.id.tv_true));
        assertEquals("0", text(lesson, R.id.tv_false));
    }

    @Test
    public void reopeningTakesBackAnUnconfirmedScoreButNotOneConfirmedByNext() {
        // The first screen scores 3 to 4 without Next. The second screen finds T_En5 set, takes
        // the point back to 3, and clears the flag.
        save("data_En5", "count_true_En5", 3);
        Board.buildRight(row(lesson()), 3);
        assertEquals(4, prefs("data_En5").getInt("count_true_En5", 0));
        Main_E5 again = lesson();
        row(again);
        assertEquals("3", text(again, R.id.tv_true));
        assertEquals(3, prefs("data_En5").getInt("count_true_En5", 0));
        assertEquals(0, prefs("data_En5").getInt("T_En5", 1));

        Board.buildWrong(row(again), 3);
        // Here Next confirms the wrong score: F_En5 is cleared, so the third screen keeps the 1
        // wrong.
        again.findViewById(R.id.btn_next).performClick();
        assertEquals(0, prefs("data_En5").getInt("F_En5", 1));
        Main_E5 third = lesson();
        row(third);
        assertEquals("1", text(third, R.id.tv_false));
    }

    @Test
    public void speakerSaysTheRowsWord() {
        View row = row(lesson());
        // The speaker icon speaks the row's whole word, not the letters placed so far.
        row.findViewById(R.id.lottie_animationview).performClick();
        assertEquals("bag", Host.spoken());
    }

    @Test
    public void aSecondSpeakerTapShutsDownTheEngineBefore() {
        View speaker = row(lesson()).findViewById(R.id.lottie_animationview);
        speaker.performClick();
        // TtsHolder.tts holds the current engine. A second tap creates a new one, and the first
        // must already be shut down.
        TextToSpeech first = TtsHolder.tts;
        speaker.performClick();
        assertTrue(shadowOf(first).isShutdown());
        assertEquals("bag", Host.spoken());
    }

    @Test
    public void pressingResetAgainReleasesTheSoundOfTheFirstPress() {
        // lottie1 opens the reset dialog and plays a sound held in PlayerHolder.player. Pressing
        // it again must release that player before starting a new one.
        View reset = row(lesson()).findViewById(R.id.lottie1);
        reset.performClick();
        MediaPlayer first = PlayerHolder.player;
        ShadowDialog.getLatestDialog().findViewById(R.id.buttno5).performClick();
        reset.performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void resetDialogClosesOrZeroesTheLessonAndStartsItAgain() {
        // buttno5 only closes the dialog and leaves the scores alone. buttno6 zeroes the static
        // counters and the saved counts, removes d1, starts Main_E5 again and finishes this
        // screen.
        save("data_En5", "d1", 7, "count_true_En5", 5, "count_false_En5", 2);
        Main_E5 lesson = lesson();
        View reset = row(lesson).findViewById(R.id.lottie1);
        reset.performClick();
        assertTrue(heard(R.raw.swipe));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttno5).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(5, prefs("data_En5").getInt("count_true_En5", 0));
        reset.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttno6).performClick();
        assertEquals(0, AppUtils.trueCountEn5);
        assertEquals(0, AppUtils.falseCountEn5);
        assertFalse(prefs("data_En5").contains("d1"));
        assertEquals(0, prefs("data_En5").getInt("count_true_En5", 0));
        assertEquals(Main_E5.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void retryClearsTheBoardAtOnceOnTheFirstWordsAndAfterTheRewardFromTheThirdOn() {
        // On the first word, retry (one_lottie) clears the board at once: the slot gets back its
        // hidden "a", is enabled at alpha 0, dropCount is 0 and currentWord is empty.
        Main_E5 lesson = lesson();
        View row = row(lesson);
        drag(row, 0, 1, true);
        row.findViewById(R.id.one_lottie).performClick();
        assertTrue(heard(R.raw.btn_click));
        row = row(lesson);
        assertEquals("a", text(row, R.id.t_b));
        assertTrue(row.findViewById(R.id.t_b).isEnabled());
        assertEquals(0f, row.findViewById(R.id.t_b).getAlpha(), 0f);
        assertEquals(0, lesson.adapter.dropCount);
        assertEquals("", lesson.adapter.currentWord);

        // With d1 at 3, retry first shows a dialog and leaves dropCount at 1. Choosing
        // button_nonemenu clears the board, which shows this word's second letter "e".
        save("data_En5", "d1", 3);
        lesson = lesson();
        AppUtils.loadInterstitial(lesson);
        row = row(lesson);
        drag(row, 0, 1, true);
        row.findViewById(R.id.one_lottie).performClick();
        assertEquals(1, lesson.adapter.dropCount);
        Host.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nonemenu).performClick();
        assertEquals(0, lesson.adapter.dropCount);
        assertEquals("e", text(row(lesson), R.id.t_b));
    }

    @Test
    public void takingTheRewardOfferedOnRetryLetsGoOfTheBoardResetSoundStillPlaying() {
        // With d1 at 2 and a rewarded ad loaded, retry offers the dialog. Taking the reward with
        // buttno4 must release the reset sound player that is still playing.
        save("data_En5", "d1", 2);
        Main_E5 lesson = lesson();
        AppUtils.loadRewardedAd(lesson);
        View row = row(lesson);
        drag(row, 0, 1, true);
        row.findViewById(R.id.one_lottie).performClick();
        MediaPlayer reset = PlayerHolder.player;
        ShadowDialog.getLatestDialog().findViewById(R.id.buttno4).performClick();
        assertTrue(Host.released(reset));
    }

    @Test
    public void retryClearsTheBoardEvenWhenItsClickSoundCannotBeLoaded() {
        Main_E5 lesson = lesson();
        // Makes loading btn_click throw an IOException; the board must still clear even though its
        // sound fails.
        ShadowMediaPlayer.addException(
                DataSource.toDataSource("android.resource://com.pelrirex/" + R.raw.btn_click), new IOException());
        drag(row(lesson), 0, 1, true);
        row(lesson).findViewById(R.id.one_lottie).performClick();
        assertEquals(0, lesson.adapter.dropCount);
        assertEquals("a", text(row(lesson), R.id.t_b));
    }

    @Test
    public void nextShowsLetsGoMovesToTheNextWordAndSavesItAndTheSecondTapAsksForAnAd() {
        Main_E5 lesson = lesson();
        Board.buildRight(row(lesson), 3);
        // Waits out the celebration so the Next bar is showing, then restarts recording so only
        // sounds loaded after Next count.
        Host.idle(3000);
        Board.listen();
        // Next shows "Let's go" and the progress animation, hides the Next bar and clears T_En5 at
        // once. After 2500 ms the overlay is gone, d1 is saved as 1, and the second word, "bus",
        // is shown as "2/51".
        lesson.findViewById(R.id.btn_next).performClick();
        assertEquals("Let's go", text(lesson, R.id.tv_astad));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.progressman_lottie).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.con_next).getVisibility());
        assertTrue(heard(0x7f100005));
        assertEquals(0, prefs("data_En5").getInt("T_En5", 1));
        Host.idle(2500);
        assertEquals(View.GONE, lesson.findViewById(R.id.tv_astad).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.progressman_lottie).getVisibility());
        assertEquals("2/51", text(lesson, R.id.tv_count));
        assertEquals("bus", text(row(lesson), R.id.tv_a) + text(row(lesson), R.id.tv_b) + text(row(lesson), R.id.tv_c));
        assertEquals(1, prefs("data_En5").getInt("d1", 0));
        assertTrue(heard(0x7f100008));
        assertNull(AppUtils.interstitialAd);
        // No interstitial exists after the first Next tap; the second tap leads to one being
        // loaded.
        lesson.findViewById(R.id.btn_next).performClick();
        Host.idle(100);
        assertNotNull(AppUtils.interstitialAd);
    }

    @Test
    public void nextOnTheLastWordOpensTheResultsAndMarksTheLessonDone() {
        // d1 at 50 is the last word, "51/51". Next opens Finshh_E5 and finishes this screen, and
        // after 2500 ms d1 is saved as 51.
        save("data_En5", "d1", 50);
        Main_E5 lesson = lesson();
        row(lesson);
        assertEquals("51/51", text(lesson, R.id.tv_count));
        lesson.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E5.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
        Host.idle(2500);
        assertEquals(51, prefs("data_En5").getInt("d1", 0));
    }

    @Test
    public void backButtonSystemBackAndLeavingStopSpeechAndSoundAndBackGoesHome() {
        Main_E5 lesson = lesson();
        row(lesson).findViewById(R.id.lottie_animationview).performClick();
        Host.spoken();
        // The back button shuts down the speech engine, clears the player and goes Home.
        lesson.findViewById(R.id.btn_back).performClick();
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());

        lesson = lesson();
        lesson.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(lesson));

        // Built through an ActivityController so the screen can be driven to pause and stop, which
        // must stop speech and sound in the same way.
        ActivityController<Main_E5> screen = Robolectric.buildActivity(Main_E5.class).setup();
        row(screen.get()).findViewById(R.id.lottie_animationview).performClick();
        Host.spoken();
        screen.pause().stop();
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
