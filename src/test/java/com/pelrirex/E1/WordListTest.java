package com.pelrirex.E1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;
import android.widget.TextView;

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
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    private static RecyclerView list(Main_E1 screen) {
        return Screens.laidOut(screen.findViewById(R.id.recycler_wards));
    }

    private static String english(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.item_text_2)).getText().toString();
    }

    private static int engineParam(String key) {
        Bundle params = ReflectionHelpers.getField(TtsHolder.tts, "mParams");
        return params.getInt(key, -1);
    }

    @Test
    public void openedFromHomeItListsAllPhrasesWithTheirMeaningAndNumber() throws Exception {
        Main_E1 screen = (Main_E1) Screens.fromHome(0);
        RecyclerView list = list(screen);
        assertEquals(136, list.getAdapter().getItemCount());
        assertEquals("Words", ((TextView) screen.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Open your book", english(list, 0));
        assertEquals("1", ((TextView) Screens.row(list, 0).findViewById(R.id.item_text_3)).getText().toString());
        assertEquals(app.quiz.WordList.words.get(0),
                ((TextView) Screens.row(list, 0).findViewById(R.id.item_text_1)).getText().toString());
    }

    @Test
    public void searchNarrowsTheRowsByEnglishOrArabicAndClearingBringsThemBack() {
        Main_E1 screen = Host.start(Main_E1.class);
        SearchView search = screen.findViewById(R.id.searchView);
        search.setQuery("BOOK", false);
        RecyclerView list = list(screen);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Open your book", english(list, 0));
        search.setQuery("كتابك", true);
        assertEquals(2, list(screen).getAdapter().getItemCount());
        search.setQuery("zzz", false);
        assertEquals(0, list(screen).getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(136, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void tappingARowsIconSpeaksItsEnglishAtTheSavedRateAndPitch() {
        Screens.prefs("data_Seek").edit().putFloat("Speed", 1.5f).putFloat("pitch", 0.5f).commit();
        Main_E1 screen = Host.start(Main_E1.class);
        RecyclerView list = list(screen);
        Screens.row(list, 1).findViewById(R.id.voice).performClick();
        assertEquals("Close your book", Host.spoken());
        assertEquals(150, engineParam(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(50, engineParam(TextToSpeech.Engine.KEY_PARAM_PITCH));
        assertEquals(java.util.Locale.ENGLISH, shadowOf(TtsHolder.tts).getCurrentLanguage());
    }

    @Test
    public void theBarsSetRateAndPitchAndTheSpeedLottieAndAreKept() {
        Main_E1 screen = Host.start(Main_E1.class);
        SeekBar rate = screen.findViewById(R.id.seekBarRate);
        SeekBar pitch = screen.findViewById(R.id.seekBarPitch);
        rate.setProgress(75);
        pitch.setProgress(25);
        assertEquals(1.5f, AppUtils.speechRate, 0.001f);
        assertEquals(0.5f, AppUtils.speechPitch, 0.001f);
        LottieAnimationView man = screen.findViewById(R.id.man_speed);
        assertEquals(1.7f, man.getSpeed(), 0.001f);
        assertEquals(1.5f, Screens.prefs("data_Seek").getFloat("Speed", 0f), 0.001f);
        assertEquals(0.5f, Screens.prefs("data_Seek").getFloat("pitch", 0f), 0.001f);

        screen.finish();
        AppUtils.speechRate = AppUtils.speechPitch = 0f;
        Main_E1 again = Host.start(Main_E1.class);
        assertEquals(75, ((SeekBar) again.findViewById(R.id.seekBarRate)).getProgress());
        assertEquals(25, ((SeekBar) again.findViewById(R.id.seekBarPitch)).getProgress());
        assertEquals(1.5f, AppUtils.speechRate, 0.001f);
        assertEquals(0.5f, AppUtils.speechPitch, 0.001f);
    }

    @Test
    public void rateBarAtZeroKeepsTheSlowestRateAndStopsTheLottie() {
        Main_E1 screen = Host.start(Main_E1.class);
        SeekBar rate = screen.findViewById(R.id.seekBarRate);
        LottieAnimationView man = screen.findViewById(R.id.man_speed);
        rate.setProgress(30);
        assertTrue(man.isAnimating());
        rate.setProgress(0);
        assertEquals(0.1f, AppUtils.speechRate, 0.001f);
        assertEquals(0.1f, Screens.prefs("data_Seek").getFloat("Speed", 0f), 0.001f);
        assertEquals(0f, man.getSpeed(), 0.001f);
        assertFalse(man.isAnimating());
    }

    @Test
    public void tappingTheSpeedLottieResetsRateAndPitch() {
        Main_E1 screen = Host.start(Main_E1.class);
        ((SeekBar) screen.findViewById(R.id.seekBarRate)).setProgress(90);
        ((SeekBar) screen.findViewById(R.id.seekBarPitch)).setProgress(10);
        screen.findViewById(R.id.man_speed).performClick();
        assertEquals(50, ((SeekBar) screen.findViewById(R.id.seekBarRate)).getProgress());
        assertEquals(50, ((SeekBar) screen.findViewById(R.id.seekBarPitch)).getProgress());
        assertEquals(50, Screens.prefs("data_Seek").getInt("seekBarRate.progress", -1));
        assertEquals(50, Screens.prefs("data_Seek").getInt("seekBarPitch.progress", -1));
        assertEquals(1f, AppUtils.speechRate, 0.001f);
        assertEquals(1f, Screens.prefs("data_Seek").getFloat("pitch", 0f), 0.001f);
    }

    @Test
    public void nativeAdsFollowEveryTenRowsOnceLessonTwoReachedFive() {
        Screens.save("data_En2", "d1", 4);
        assertFalse(list(Host.start(Main_E1.class)).getAdapter() instanceof NativeAdAdapter);
        Screens.save("data_En2", "d1", 5);
        RecyclerView list = list(Host.start(Main_E1.class));
        assertTrue(list.getAdapter() instanceof NativeAdAdapter);
        assertEquals(136 + 13, list.getAdapter().getItemCount());
        assertEquals(900, list.getAdapter().getItemViewType(10));
    }

    @Test
    public void backReleasesThePlayerAndReturnsHome() {
        Main_E1 screen = Host.start(Main_E1.class);
        PlayerHolder.player = MediaPlayer.create(screen, R.raw.stap);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNull(PlayerHolder.player);
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stoppingTheScreenStopsAndShutsSpeechAndReleasesThePlayer() {
        ActivityController<Main_E1> controller = Robolectric.buildActivity(Main_E1.class).setup();
        Host.shown(controller.get());
        Screens.row(list(controller.get()), 0).findViewById(R.id.voice).performClick();
        Host.spoken();
        TextToSpeech engine = TtsHolder.tts;
        PlayerHolder.player = MediaPlayer.create(controller.get(), R.raw.stap);
        controller.pause().stop();
        assertTrue(shadowOf(engine).isStopped());
        assertTrue(shadowOf(engine).isShutdown());
        assertNull(PlayerHolder.player);
    }
}
