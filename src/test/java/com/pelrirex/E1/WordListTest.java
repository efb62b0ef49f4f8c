/*
 * Exercises lesson one's word list screen Main_E1 under Robolectric: it lists 136 phrases with
 * their meaning and a number counted from 1, filters them by English or Arabic search, and speaks
 * a row through the shared TtsHolder engine. Two seek bars map onto speech rate and pitch, which
 * are saved in the data_Seek file and restored on reopening. Native ads are mixed in only once
 * lesson two's saved position reaches five. Leaving or stopping the screen releases PlayerHolder's
 * player and shuts speech down, and each test starts from Screens.fresh() so that no static state
 * leaks in.
 */
package com.pelrirex.E1;

import static com.pelrirex.E1.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.nativeads.NativeAdAdapter;
import app.quiz.WordList;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {
    private Main_E1 screen;

    @Before
    public void fresh() {
        Screens.fresh();
    }

    /**
     * The list is laid out again on every call, so rows are bound afresh after its contents
     * change, for example after a search.
     */
    private RecyclerView list() {
        return Screens.laidOut(screen.findViewById(R.id.recycler_wards));
    }

    private String cell(int position, int id) {
        return text(Screens.row(list(), position).findViewById(id));
    }

    private SeekBar bar(int id) {
        return screen.findViewById(id);
    }

    private static float seek(String key) {
        // The default of -1 makes a missing key fail the comparison instead of passing as a
        // plausible value.
        return Screens.prefs("data_Seek").getFloat(key, -1f);
    }

    @Test
    public void openedFromHomeItListsEveryPhraseWithItsMeaningAndNumber() throws Exception {
        screen = (Main_E1) Screens.fromHome(0);
        assertEquals(136, list().getAdapter().getItemCount());
        assertEquals("Words", text(screen.findViewById(R.id.textTitle)));
        // item_text_2 carries the English phrase, item_text_1 the matching entry of WordList.words
        // and item_text_3 the number, which is 1 for position 0.
        assertEquals("Open your book", cell(0, R.id.item_text_2));
        assertEquals(WordList.words.get(0), cell(0, R.id.item_text_1));
        assertEquals("1", cell(0, R.id.item_text_3));
    }

    @Test
    public void searchNarrowsTheRowsByEnglishOrArabicAndClearingBringsThemBack() {
        screen = Host.start(Main_E1.class);
        SearchView search = screen.findViewById(R.id.searchView);
        // The match ignores case: BOOK finds three rows, and Close your book is the second of
        // them.
        search.setQuery("BOOK", false);
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Close your book", cell(1, R.id.item_text_2));
        search.setQuery("كتابك", true);
        assertEquals(2, list().getAdapter().getItemCount());
        search.setQuery("zzz", false);
        assertEquals(0, list().getAdapter().getItemCount());
        // An empty query brings back all 136 rows.
        search.setQuery("", false);
        assertEquals(136, list().getAdapter().getItemCount());
    }

    @Test
    public void tappingARowsIconSpeaksItsEnglishAtTheSavedRateAndPitch() {
        // Written before the screen starts, because the screen reads these values when it is
        // created.
        Screens.prefs("data_Seek").edit().putFloat("Speed", 1.5f).putFloat("pitch", 0.5f).commit();
        screen = Host.start(Main_E1.class);
        Screens.row(list(), 1).findViewById(R.id.voice).performClick();
        assertEquals("Close your book", Host.spoken());
        Bundle params = ReflectionHelpers.getField(TtsHolder.tts, "mParams");
        // The engine keeps rate and pitch in hundredths, so the saved 1.5 becomes 150 and 0.5
        // becomes 50.
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
    }

    @Test
    public void theBarsSetRateAndPitchAndTheSpeedLottieAndAreKept() {
        screen = Host.start(Main_E1.class);
        bar(R.id.seekBarRate).setProgress(75);
        bar(R.id.seekBarPitch).setProgress(25);
        // A bar's progress is divided by 50: 75 gives a rate of 1.5 and 25 a pitch of 0.5, while
        // the speed Lottie runs at 1.7.
        assertEquals(1.5f, AppUtils.speechRate, 0.001f);
        assertEquals(0.5f, AppUtils.speechPitch, 0.001f);
        assertEquals(1.7f, ((LottieAnimationView) screen.findViewById(R.id.man_speed)).getSpeed(), 0.001f);
        assertEquals(1.5f, seek("Speed"), 0.001f);
        assertEquals(0.5f, seek("pitch"), 0.001f);
        screen.finish();
        // The statics are cleared before reopening, which proves that the restored bar positions
        // and speech values come from data_Seek and not from fields the last screen left set.
        Screens.fresh();
        screen = Host.start(Main_E1.class);
        assertEquals(75, bar(R.id.seekBarRate).getProgress());
        assertEquals(25, bar(R.id.seekBarPitch).getProgress());
        assertEquals(1.5f, AppUtils.speechRate, 0.001f);
        assertEquals(0.5f, AppUtils.speechPitch, 0.001f);
    }

    @Test
    public void rateBarAtZeroKeepsTheSlowestRateAndStopsTheLottie() {
        screen = Host.start(Main_E1.class);
        LottieAnimationView man = screen.findViewById(R.id.man_speed);
        // Moved to 30 first, so the Lottie is seen running before the bar drops to zero.
        bar(R.id.seekBarRate).setProgress(30);
        assertTrue(man.isAnimating());
        bar(R.id.seekBarRate).setProgress(0);
        // Progress 0 would divide to a rate of 0, but the kept rate is 0.1, and the Lottie stops
        // with speed 0.
        assertEquals(0.1f, AppUtils.speechRate, 0.001f);
        assertEquals(0.1f, seek("Speed"), 0.001f);
        assertEquals(0f, man.getSpeed(), 0.001f);
        assertFalse(man.isAnimating());
    }

    @Test
    public void tappingTheSpeedLottieResetsRateAndPitch() {
        screen = Host.start(Main_E1.class);
        bar(R.id.seekBarRate).setProgress(90);
        bar(R.id.seekBarPitch).setProgress(10);
        screen.findViewById(R.id.man_speed).performClick();
        // Both bars go back to 50, which divides to 1 for rate and pitch, and the progress is also
        // saved as ints under their own keys.
        assertEquals(50, bar(R.id.seekBarRate).getProgress());
        assertEquals(50, bar(R.id.seekBarPitch).getProgress());
        assertEquals(50, Screens.prefs("data_Seek").getInt("seekBarRate.progress", -1));
        assertEquals(50, Screens.prefs("data_Seek").getInt("seekBarPitch.progress", -1));
        assertEquals(1f, AppUtils.speechRate, 0.001f);
        assertEquals(1f, seek("pitch"), 0.001f);
    }

    @Test
    public void nativeAdsFollowEveryTenRowsOnceLessonTwoReachedFive() {
        // Position 4 in lesson two's file is one short of the threshold, so the plain adapter is
        // kept.
        Screens.progress("En2", 4, 0, 0);
        screen = Host.start(Main_E1.class);
        assertFalse(list().getAdapter() instanceof NativeAdAdapter);
        Screens.progress("En2", 5, 0, 0);
        screen = Host.start(Main_E1.class);
        // One ad follows every ten rows: 136 rows give 13 ads, and position 10, right after the
        // first ten, has the ad view type 900.
        assertEquals(136 + 13, list().getAdapter().getItemCount());
        assertEquals(900, list().getAdapter().getItemViewType(10));
        // After this short wait the row at position 10 shows the ad template's text.
        Host.idle(100);
        assertEquals("Ad", cell(10, R.id.my_templatesmall));
    }

    @Test
    public void backReleasesThePlayerAndReturnsHome() {
        screen = Host.start(Main_E1.class);
        // A player is set directly so that the test can see the back handler clear it.
        PlayerHolder.player = MediaPlayer.create(screen, R.raw.stap);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stoppingTheScreenStopsAndShutsSpeechAndReleasesThePlayer() {
        // The controller is kept so that pause and stop can be driven by hand later.
        ActivityController<Main_E1> controller = Robolectric.buildActivity(Main_E1.class).setup();
        screen = Host.shown(controller.get());
        // fresh() left TtsHolder.tts null, so speaking a row is what creates the engine captured
        // next.
        Screens.row(list(), 0).findViewById(R.id.voice).performClick();
        Host.spoken();
        TextToSpeech engine = TtsHolder.tts;
        PlayerHolder.player = MediaPlayer.create(screen, R.raw.stap);
        controller.pause().stop();
        assertTrue(shadowOf(engine).isStopped());
        assertTrue(shadowOf(engine).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
