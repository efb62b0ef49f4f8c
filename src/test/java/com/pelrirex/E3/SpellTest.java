/*
 * Drives lesson three's spelling quiz Main_E3, which shows one of 104 words at the index saved as
 * d1 in data_En3 and offers nine letter tiles. A tap on a tile adds its letter to editText with a
 * tap sound and speech, button1 deletes the last letter, and feedbackText checks the typed text
 * against the word. Scoring, the T_En3 and F_En3 flags, retry behind a rewarded ad from the third
 * word, the reset dialog, the next panel and its ad pacing all follow lesson two's pattern.
 * Progress is seeded before opening, since the screen reads it when created.
 */
package com.pelrirex.E3;

import static com.pelrirex.E1.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.pelrirex.AHome.Home;
import com.pelrirex.E1.Screens;
import com.pelrirex.Host;
import com.pelrirex.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.lesson2.WordLists;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SpellTest {
    /**
     * The nine letter tiles, searched in this order by spell().
     */
    private static final int[] TILES = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    private Main_E3 screen;

    @Before
    public void fresh() {
        Screens.fresh();
    }

    private void open(int position, int right, int wrong) {
        Screens.progress("En3", position, right, wrong);
        screen = Host.start(Main_E3.class);
        Host.idle(100);
    }

    /** A view of the word on screen. */
    private View view(int id) {
        return Screens.row(screen.findViewById(R.id.recycler_En), screen.savedIndex).findViewById(id);
    }

    private String shown(int id) {
        return text(screen.findViewById(id));
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private String typed() {
        return text(view(R.id.editText));
    }

    private static SharedPreferences saved() {
        return Screens.prefs("data_En3");
    }

    /** Taps, for each letter, the tile that shows it. */
    private void spell(String word) {
        for (char letter : word.toCharArray()) {
            for (int tile : TILES) {
                // The first tile that shows the letter is tapped. A letter that no tile shows is
                // skipped without a tap, and a repeated letter taps the same tile again.
                if (text(view(tile)).equals(String.valueOf(letter))) {
                    view(tile).performClick();
                    break;
                }
            }
        }
    }

    private void check() {
        // feedbackText serves as the check button here.
        view(R.id.feedbackText).performClick();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void openedFromHomeItShowsTheSavedWordsTilesAndCounts() throws Exception {
        Screens.progress("En3", 3, 2, 1);
        screen = (Main_E3) Screens.fromHome(2);
        Host.idle(100);
        assertEquals(3, screen.savedIndex);
        assertEquals("2", shown(R.id.tv_true));
        assertEquals("1", shown(R.id.tv_false));
        // Index 3, so the counter reads 4/104; the word there is bag, with b on the first tile and
        // y on the last.
        assertEquals("4/104", shown(R.id.tv_count));
        // Nothing is typed yet when a word opens.
        assertEquals("", typed());
        assertEquals("b", text(view(R.id.btn_1)));
        assertEquals("y", text(view(R.id.btn_9)));
    }

    @Test
    public void tilesAppendTheirLettersWithATapSoundAndButtonOneDeletesTheLast() {
        open(3, 0, 0);
        spell("ba");
        // Each tile tap plays a sound through PlayerHolder.
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals("ba", typed());
        assertEquals("Delete", text(view(R.id.button1)));
        view(R.id.button1).performClick();
        assertEquals("b", typed());
        spell("ag");
        assertEquals("bag", typed());
        // After bag is typed, the last thing spoken is the typed text, bag.
        assertEquals("bag", Host.spoken());
    }

    @Test
    public void theSpeakerSpeaksTheWord() {
        open(5, 0, 0);
        view(R.id.check_animation).performClick();
        assertEquals(WordLists.words.get(5), Host.spoken());
    }

    @Test
    public void eachDeleteTapReleasesTheTapSoundBefore() {
        open(3, 0, 0);
        spell("bag");
        view(R.id.button1).performClick();
        // The second delete releases the first delete's sound before playing its own, and two
        // deletes take bag back to b.
        MediaPlayer first = PlayerHolder.player;
        view(R.id.button1).performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals("b", typed());
    }

    @Test
    public void speakingTheWordAgainShutsDownTheEngineBefore() {
        open(5, 0, 0);
        view(R.id.check_animation).performClick();
        TextToSpeech first = TtsHolder.tts;
        view(R.id.check_animation).performClick();
        // Speaking again shuts the old engine down and still speaks the word at index 5.
        assertTrue(shadowOf(first).isShutdown());
        assertEquals(WordLists.words.get(5), Host.spoken());
    }

    @Test
    public void spellingTheWordRightScoresRightAndIsKept() {
        // bag is the word at index 3, so with 4 right and 1 wrong saved the right count becomes 5
        // and T_En3 becomes 1.
        open(3, 4, 1);
        spell("bag");
        check();
        assertEquals("5", shown(R.id.tv_true));
        assertEquals("1", shown(R.id.tv_false));
        assertEquals(5, saved().getInt("count_true_En3", -1));
        assertEquals(1, saved().getInt("T_En3", -1));
        // The right path is timed: the bear shows after 600, the text is green by 2100 and the
        // next panel shows by 3100.
        Host.idle(600);
        assertEquals(View.VISIBLE, visibility(R.id.lottie_true));
        Host.idle(1500);
        assertEquals(Color.GREEN, ((TextView) view(R.id.editText)).getCurrentTextColor());
        Host.idle(1000);
        assertEquals(View.VISIBLE, visibility(R.id.con_next));
    }

    @Test
    public void aWrongSpellingScoresWrongAndIsKept() {
        open(3, 4, 1);
        spell("bah");
        check();
        assertEquals("4", shown(R.id.tv_true));
        assertEquals("2", shown(R.id.tv_false));
        assertEquals(2, saved().getInt("count_false_En3", -1));
        assertEquals(1, saved().getInt("F_En3", -1));
        // The wrong path runs later: the bear shows after 600, the text is red by 2100 and the
        // panel shows only by 4100.
        Host.idle(600);
        assertEquals(View.VISIBLE, visibility(R.id.lottie_false));
        Host.idle(1500);
        assertEquals(Color.RED, ((TextView) view(R.id.editText)).getCurrentTextColor());
        Host.idle(2000);
        assertEquals(View.VISIBLE, visibility(R.id.con_next));
    }

    @Test
    public void aWrongSpellingLetsGoOfTheLastTapSound() {
        open(3, 0, 0);
        spell("bah");
        MediaPlayer tap = PlayerHolder.player;
        // Checking a wrong spelling releases the player kept from the last tile tap.
        check();
        assertTrue(Host.released(tap));
    }

    @Test
    public void theCheckButtonShowsOnceALetterIsTyped() {
        open(3, 0, 0);
        // The check button starts scaled to 0 and is at full size 1000 after a letter is typed.
        assertEquals(0f, view(R.id.feedbackText).getScaleX(), 0f);
        spell("b");
        Host.idle(1000);
        assertEquals(1f, view(R.id.feedbackText).getScaleX(), 0f);
    }

    @Test
    public void anAnsweredButNotAdvancedWordIsUndoneOnReopening() {
        open(3, 2, 1);
        spell("bag");
        check();
        screen.finish();
        // Reopening with T_En3 still set takes the saved right count from 3 back to 2 and clears
        // the flag.
        open(3, 3, 1);
        assertEquals("2", shown(R.id.tv_true));
        assertEquals(0, saved().getInt("T_En3", -1));
    }

    @Test
    public void afterAWrongSpellingTheBearRevealsTheWordAndHidesItAgain() {
        open(3, 0, 0);
        // dolfView appears only after a wrong check; tapping it swaps editText for textViewD,
        // which shows the right word bag, and tapping again swaps them back.
        assertEquals(View.GONE, view(R.id.dolfView).getVisibility());
        spell("bah");
        check();
        assertEquals(View.VISIBLE, view(R.id.dolfView).getVisibility());
        assertSame(LottieCompositionFactory.fromAssetSync(screen, "dolf.json").getValue(),
                ((LottieAnimationView) view(R.id.dolfView)).getComposition());
        view(R.id.dolfView).performClick();
        assertEquals(View.VISIBLE, view(R.id.textViewD).getVisibility());
        assertEquals("bag", text(view(R.id.textViewD)));
        assertEquals(View.INVISIBLE, view(R.id.editText).getVisibility());
        view(R.id.dolfView).performClick();
        assertEquals(View.GONE, view(R.id.textViewD).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.editText).getVisibility());
    }

    @Test
    public void retryClearsTheAnswerAtOnceAndFromTheThirdWordAfterTheRewardedAd() {
        // At index 1, the second word, retry clears the typed text and takes the wrong count back
        // at once.
        open(1, 0, 0);
        spell("pla");
        check();
        Host.idle(4100);
        view(R.id.answerText).performClick();
        assertEquals("", typed());
        assertEquals(View.GONE, visibility(R.id.con_next));
        assertEquals("0", shown(R.id.tv_false));
        screen.finish();
        // Index 2 is the third word, where retry first needs the rewarded ad, so the typed text
        // stays until buttno4 is tapped.
        open(2, 0, 0);
        AppUtils.loadRewardedAd(screen);
        spell("hel");
        check();
        Host.idle(4100);
        view(R.id.answerText).performClick();
        assertTrue(dialog().isShowing());
        assertEquals("hel", typed());
        dialog().findViewById(R.id.buttno4).performClick();
        assertEquals("", typed());
    }

    @Test
    public void theResetDialogZeroesTheLesson() {
        open(6, 4, 2);
        view(R.id.progress_animation).performClick();
        // buttno6 confirms the reset: d1 and the counts go, and Main_E3 is started again.
        dialog().findViewById(R.id.buttno6).performClick();
        assertFalse(saved().contains("d1"));
        assertEquals(0, AppUtils.trueCountEn3);
        assertEquals(0, AppUtils.falseCountEn3);
        assertEquals(Main_E3.class.getName(), Host.next(screen));
    }

    @Test
    public void theResetButtonTappedAgainLetsGoOfItsFirstSound() {
        open(6, 4, 2);
        view(R.id.progress_animation).performClick();
        MediaPlayer first = PlayerHolder.player;
        dialog().findViewById(R.id.buttno5).performClick();
        Host.idle(400);
        view(R.id.progress_animation).performClick();
        // The first reset sound is released when the button is tapped again, and the new one
        // plays.
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void nextMovesOnWithTheAdPacingAndThePositionSurvivesARestart() {
        open(7, 0, 0);
        spell("blue");
        check();
        Host.idle(3100);
        AppUtils.loadInterstitial(screen);
        Host.idle(0);
        InterstitialAd interstitial = AppUtils.interstitialAd;
        // Set to 1 so that this next tap counts as the second, the one that sets the
        // interstitial's content callback.
        AppUtils.clickCount = 1;
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(View.GONE, visibility(R.id.con_next));
        assertNotNull(interstitial.fullScreenContentCallback);
        // T_En3 is cleared on moving on, so the right answer is kept, and after the restart the
        // right count still reads 1.
        assertEquals(0, saved().getInt("T_En3", -1));
        Host.idle(2600);
        assertEquals(8, screen.savedIndex);
        assertEquals(8, saved().getInt("d1", -1));
        // After 2600 the index has moved from 7 to 8, saved as d1 and shown as 9/104.
        assertEquals("9/104", shown(R.id.tv_count));
        screen.finish();
        screen = Host.start(Main_E3.class);
        assertEquals(8, screen.savedIndex);
        assertEquals("1", shown(R.id.tv_true));
    }

    @Test
    public void nextOnTheLastWordOpensTheResults() {
        // Index 103 is the last of 104; next there opens Finshh_E3 and d1 becomes 104 after the
        // wait.
        open(103, 0, 0);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E3.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        Host.idle(2600);
        assertEquals(104, saved().getInt("d1", -1));
    }

    @Test
    public void theNextPanelFollowsTheFinger() {
        open(0, 0, 0);
        View panel = screen.findViewById(R.id.con_next);
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 900, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 250, 1000, 0));
        // The left margin moves by the finger's travel, 250 minus 300 giving -50, and the panel
        // can be dragged before any answer.
        assertEquals(-50, ((ConstraintLayout.LayoutParams) panel.getLayoutParams()).leftMargin);
    }

    @Test
    public void backStopsSpeechReleasesThePlayerAndGoesHome() {
        open(3, 0, 0);
        // Typing a letter is what creates the speech engine captured here.
        spell("b");
        assertEquals("b", Host.spoken());
        TextToSpeech engine = TtsHolder.tts;
        screen.findViewById(R.id.btn_back).performClick();
        // btn_back shuts the engine down, releases the player and starts Home.
        assertTrue(shadowOf(engine).isShutdown());
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(screen));
    }

    @Test
    public void stoppingTheScreenStopsSpeechAndReleasesThePlayer() {
        // The controller lets pause and stop be driven by hand, and by the end of stop the engine
        // is stopped and shut down and the player released.
        ActivityController<Main_E3> controller = Robolectric.buildActivity(Main_E3.class).setup();
        screen = Host.shown(controller.get());
        Host.idle(100);
        spell("g");
        Host.spoken();
        TextToSpeech engine = TtsHolder.tts;
        controller.pause().stop();
        assertTrue(shadowOf(engine).isStopped());
        assertTrue(shadowOf(engine).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
