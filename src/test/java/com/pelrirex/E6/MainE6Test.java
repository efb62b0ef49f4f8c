/*
 * Tests the lesson 6 board, Main_E6, with four-letter words across 30 positions and the same
 * data_En6 keys as lesson 5: d1 for the word index, count_true_En6 and count_false_En6 for the
 * scores, and T_En6 and F_En6 as unconfirmed flags. The tests follow the lesson 5 ones. They add
 * the speaker's pulse animation and a sound released when the screen moves to the next word, and
 * check that Next on the last word opens Finshh_E6.
 */
package com.pelrirex.E6;

import static com.pelrirex.E5.Board.drag;
import static com.pelrirex.E5.Board.heard;
import static com.pelrirex.E5.Board.prefs;
import static com.pelrirex.E5.Board.row;
import static com.pelrirex.E5.Board.save;
import static com.pelrirex.E5.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.pelrirex.AHome.Home;
import com.pelrirex.E5.Board;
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
public class MainE6Test {
    @Before
    public void fresh() {
        // Clears static ad and click state that an earlier test may have left.
        Board.fresh();
    }

    private static Main_E6 lesson() {
        Main_E6 lesson = Host.start(Main_E6.class);
        Board.listen();
        return lesson;
    }

    /**
     * Joins the texts of the given views in order, so the four tiles or four slots read as one
     * word.
     */
    private static String word(View row, int... ids) {
        StringBuilder word = new StringBuilder();
        for (int id : ids) {
            word.append(text(row, id));
        }
        return word.toString();
    }

    @Test
    public void homeOpensTheSavedWordWithItsScoresAndAWordBuiltRightIsScoredAndKept() {
        // d1 at 1 is the second word, "blue", shown as "2/30", with the saved 4 right and 1 wrong.
        save("data_En6", "d1", 1, "count_true_En6", 4, "count_false_En6", 1);
        Main_E6 lesson = Board.fromHome(5, Main_E6.class);
        View row = row(lesson);
        assertEquals("2/30", text(lesson, R.id.tv_count));
        assertEquals("1", text(lesson, R.id.tv_false));
        assertEquals("blue", word(row, R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d));
        assertEquals("blue", word(row, R.id.t_a, R.id.t_b, R.id.t_c, R.id.t_d));
        assertEquals(0f, row.findViewById(R.id.t_d).getAlpha(), 0f);
        drag(row, 0, 0, true);
        drag(row, 1, 1, true);
        drag(row, 2, 2, true);
        // After three drops the toast spells "blu" and the score is still 4; only the fourth drop
        // scores and sets T_En6.
        assertEquals("blu", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(lesson, R.id.tv_true));
        drag(row, 3, 3, true);
        assertEquals("5", text(lesson, R.id.tv_true));
        assertEquals(5, prefs("data_En6").getInt("count_true_En6", 0));
        assertEquals(1, prefs("data_En6").getInt("T_En6", 0));
        assertTrue(heard(R.raw.genius_sound));
        // At 500 ms both celebration animations are showing; by 3000 ms the Next bar is showing
        // and retry is enabled again.
        Host.idle(500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottie_true).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.pepar_lottie).getVisibility());
        Host.idle(2500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_next).getVisibility());
        assertTrue(row.findViewById(R.id.one_lottie).isEnabled());
    }

    @Test
    public void aWordBuiltWrongShowsTheWrongLetterInRedAndIsScoredAndKept() {
        Main_E6 lesson = lesson();
        View row = row(lesson);
        // Swapping the first two tiles puts tile 0's letter "p" into slot t_b in red, and the
        // filled word scores 1 wrong, both on screen and in storage.
        Board.buildWrong(row, 4);
        TextView slot = row.findViewById(R.id.t_b);
        assertEquals("p", slot.getText().toString());
        assertEquals(Color.RED, slot.getCurrentTextColor());
        assertEquals("1", text(lesson, R.id.tv_false));
        assertEquals("0", text(lesson, R.id.tv_true));
        assertEquals(1, prefs("data_En6").getInt("count_false_En6", 0));
        assertEquals(1, prefs("data_En6").getInt("F_En6", 0));
        assertTrue(heard(R.raw.error_sound));
        // lottie_false shows at 500 ms; by 4500 ms it is hidden and the Next bar is showing.
        Host.idle(500);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.lottie_false).getVisibility());
        Host.idle(4000);
        assertEquals(View.GONE, lesson.findViewById(R.id.lottie_false).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.con_next).getVisibility());
    }

    @Test
    public void reopeningTakesBackAnUnconfirmedScore() {
        // A right word raises the count from 3 to 4 without Next. Reopening takes the point back
        // and writes T_En6 as 0.
        save("data_En6", "count_true_En6", 3);
        Board.buildRight(row(lesson()), 4);
        assertEquals(4, prefs("data_En6").getInt("count_true_En6", 0));
        Main_E6 again = lesson();
        row(again);
        assertEquals("3", text(again, R.id.tv_true));
        assertEquals(0, prefs("data_En6").getInt("T_En6", 1));
    }

    @Test
    public void speakerSaysTheRowsWordAndPulses() {
        Main_E6 lesson = lesson();
        row(lesson).findViewById(R.id.lottie_animationview).performClick();
        // The speaker tap starts the adapter's pulse animation and speaks the first word, "play".
        assertTrue(lesson.adapter.animationHelper.animatorSet.isStarted());
        assertEquals("play", Host.spoken());
    }

    @Test
    public void resetDialogClosesOrZeroesTheLessonAndStartsItAgain() {
        // buttno5 just closes the dialog. buttno6 zeroes the counters, removes d1, and restarts
        // Main_E6 while finishing this screen.
        save("data_En6", "d1", 7, "count_true_En6", 5, "count_false_En6", 2);
        Main_E6 lesson = lesson();
        View reset = row(lesson).findViewById(R.id.lottie1);
        reset.performClick();
        assertTrue(heard(0x7f100013));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttno5).performClick();
        assertFalse(dialog.isShowing());
        reset.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttno6).performClick();
        assertEquals(0, AppUtils.trueCountEn6);
        assertEquals(0, AppUtils.falseCountEn6);
        assertFalse(prefs("data_En6").contains("d1"));
        assertEquals(0, prefs("data_En6").getInt("count_true_En6", 0));
        assertEquals(Main_E6.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void pressingResetAgainReleasesTheSoundOfTheFirstPress() {
        // The second reset press must release the first press's player and leave a new one
        // playing.
        View reset = row(lesson()).findViewById(R.id.lottie1);
        reset.performClick();
        MediaPlayer first = PlayerHolder.player;
        ShadowDialog.getLatestDialog().findViewById(R.id.buttno5).performClick();
        reset.performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void retryClearsTheBoardEvenWhenItsClickSoundCannotBeLoaded() {
        Main_E6 lesson = lesson();
        // Loading btn_click throws, yet retry still clears the board back to the hidden letter
        // "l".
        ShadowMediaPlayer.addException(
                DataSource.toDataSource("android.resource://com.pelrirex/" + R.raw.btn_click), new IOException());
        drag(row(lesson), 0, 1, true);
        row(lesson).findViewById(R.id.one_lottie).performClick();
        assertEquals(0, lesson.adapter.dropCount);
        assertEquals("l", text(row(lesson), R.id.t_b));
    }

    @Test
    public void retryClearsTheBoardAtOnceOnTheFirstWordsAndAfterTheRewardFromTheThirdOn() {
        // On the first word retry clears at once. With d1 at 3 it shows a dialog first, and
        // button_nonemenu clears the board (second letter "a") and closes the dialog.
        Main_E6 lesson = lesson();
        View row = row(lesson);
        drag(row, 0, 1, true);
        row.findViewById(R.id.one_lottie).performClick();
        assertTrue(heard(R.raw.btn_click));
        row = row(lesson);
        assertEquals("l", text(row, R.id.t_b));
        assertTrue(row.findViewById(R.id.t_b).isEnabled());
        assertEquals(0, lesson.adapter.dropCount);

        save("data_En6", "d1", 3);
        lesson = lesson();
        AppUtils.loadInterstitial(lesson);
        AppUtils.loadRewardedAd(lesson);
        row = row(lesson);
        drag(row, 0, 1, true);
        row.findViewById(R.id.one_lottie).performClick();
        assertEquals(1, lesson.adapter.dropCount);
        Host.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_nonemenu).performClick();
        assertEquals(0, lesson.adapter.dropCount);
        assertEquals("a", text(row(lesson), R.id.t_b));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextMovesToTheNextWordAndAfterTheLastOpensTheResults() {
        // Next shows "Let's go" and hides the Next bar; after 2500 ms d1 is 1 and "2/30" is shown.
        Main_E6 lesson = lesson();
        row(lesson);
        lesson.findViewById(R.id.btn_next).performClick();
        assertEquals("Let's go", text(lesson, R.id.tv_astad));
        assertTrue(heard(0x7f100005));
        assertEquals(View.GONE, lesson.findViewById(R.id.con_next).getVisibility());
        Host.idle(2500);
        assertEquals("2/30", text(lesson, R.id.tv_count));
        assertEquals(1, prefs("data_En6").getInt("d1", 0));

        // d1 at 29 is the last word, so Next opens Finshh_E6, and d1 is saved as 30 after 2500 ms.
        save("data_En6", "d1", 29);
        lesson = lesson();
        row(lesson);
        lesson.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E6.class.getName(), Host.next(lesson));
        assertTrue(lesson.isFinishing());
        Host.idle(2500);
        assertEquals(30, prefs("data_En6").getInt("d1", 0));
    }

    @Test
    public void theAdvanceToTheNextWordReleasesASoundStillPlaying() {
        Main_E6 lesson = lesson();
        View reset = row(lesson).findViewById(R.id.lottie1);
        // The reset sound starts at 2400 ms, just before the advance to the next word at about
        // 2500 ms. That advance must release this player and start its own sound.
        lesson.findViewById(R.id.btn_next).performClick();
        Host.idle(2400);
        reset.performClick();
        MediaPlayer resetSound = PlayerHolder.player;
        Host.idle(100);
        assertEquals("2/30", text(lesson, R.id.tv_count));
        assertTrue(Host.released(resetSound));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void backButtonSystemBackAndLeavingStopSpeechAndSoundAndBackGoesHome() {
        // The back button, system back, and pausing then stopping the screen must each shut down
        // speech and clear the player; both kinds of back go to Home.
        Main_E6 lesson = lesson();
        row(lesson).findViewById(R.id.lottie_animationview).performClick();
        Host.spoken();
        lesson.findViewById(R.id.btn_back).performClick();
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(lesson));

        lesson = lesson();
        lesson.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(lesson));

        ActivityController<Main_E6> screen = Robolectric.buildActivity(Main_E6.class).setup();
        row(screen.get()).findViewById(R.id.lottie_animationview).performClick();
        Host.spoken();
        screen.pause().stop();
        assertTrue(shadowOf(TtsHolder.tts).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
