/*
 * Shows the searchable word list: parallel lists from WordList and EnglishWordList become ItemData
 * cards held in wordList and drawn by CardAdapter, with query changes handed to
 * WordSearchListener. Views are fetched lazily through MainViewLookup indexes. Speech rate and
 * pitch are restored from preferences into static AppUtils fields and their seek bars, whose
 * listeners share one SeekSettings object. Stopping the screen shuts down the shared
 * text-to-speech engine and releases the shared media player.
 */
package com.pelrirex.E1;

import media.PlayerHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

import speech.TtsHolder;


import androidx.core.view.WindowCompat;

import app.dialogreset.PreferencesLambda;
import app.dialogreset.SpeechSeekBarListener;
import app.quiz.ActivityBackCallback;
import app.quiz.WordSearchListener;
import app.quiz.CardAdapter;
import app.quiz.ClickDispatcher;
import app.quiz.ItemData;
import app.quiz.MainViewLookup;
import app.quiz.EnglishWordList;
import app.quiz.WordList;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.R;

import dispatch.BaseActivity;

import java.util.ArrayList;

import app.settings.SeekSettings;

import util.AppUtils;

public final class Main_E1 extends BaseActivity {

    public SearchView searchView;

    /**
     * Each Lazy calls MainViewLookup with its index on the first getValue() and caches the result;
     * onCreate casts these to a TextView, two SeekBars and a LottieAnimationView.
     */
    public final Lazy wordsTitle = LazyKt.lazy(new MainViewLookup(this, 6));
    public final Lazy seekBarRate = LazyKt.lazy(new MainViewLookup(this, 5));
    public final Lazy seekBarPitch = LazyKt.lazy(new MainViewLookup(this, 4));

    public final Lazy manSpeed = LazyKt.lazy(new MainViewLookup(this, 0));

    /**
     * Null until onCreate builds it over wordList.
     */
    public CardAdapter cardAdapter;
    /**
     * Filled once in onCreate; this same list object is passed to CardAdapter.
     */
    public final ArrayList<ItemData> wordList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_e1);

        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        AppUtils.prepareActivity(this);
        ((TextView) wordsTitle.getValue()).setText("Words");
        searchView= findViewById(R.id.searchView);
        {
            // The bound comes from WordList.words, so EnglishWordList.englishTexts and
            // EnglishWordList.numbers must hold at least as many entries or get(i) throws.
            final int size = WordList.words.size();
            for(int i = 0; i < size; i++){
                final String t1 = EnglishWordList.englishTexts.get(i);
                final String t2 = WordList.words.get(i);
                final String n = EnglishWordList.numbers.get(i);
                final ItemData item = new ItemData();
                item.textE = t1;
                item.textA = t2;
                item.textCount = n;
                // Every card gets the same search drawable.
                item.imageE = R.drawable.search;
                wordList.add(item);
            }
        }

        cardAdapter = new CardAdapter(this, wordList);
        final RecyclerView recycler = findViewById(R.id.recycler_wards);

        // Fixed size tells RecyclerView that adapter changes, such as search results, do not
        // resize the RecyclerView itself.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(cardAdapter);

        Lazy prefs = LazyKt.lazy(new MainViewLookup(this, 3));

        // Same rule as the home list: a missing "d1" reads as 0 and the ad loads only from 5, here
        // with 10 and "small".
        if (((SharedPreferences) prefs.getValue()).getInt("d1", 0) >= 5) {
            AppUtils.loadAd(this, recycler, cardAdapter, 10, "small");
        }

        // Search text changes go to WordSearchListener, which has this activity and so can reach
        // wordList and the adapter.
        searchView.setOnQueryTextListener(new WordSearchListener(this));

        ActivityBackCallback backPressCallback = new ActivityBackCallback(this, new MainViewLookup(this, 1));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        LottieAnimationView speedView = (LottieAnimationView) manSpeed.getValue();
        // restores the saved speech rate and pitch and wires the seek bars
        final SeekSettings speechSettings = new SeekSettings();
        // The fields are filled before the first getValue() on prefs; PreferencesLambda receives
        // speechSettings itself, not this activity.
        speechSettings.context = this;
        speechSettings.animation = speedView;
        final Lazy<SharedPreferences> settingsPrefs = LazyKt.lazy(new PreferencesLambda(speechSettings, 1));
        speechSettings.prefs = settingsPrefs;
        speechSettings.editor = LazyKt.lazy(new PreferencesLambda(speechSettings, 0));
        // Missing keys give a rate and pitch of 0.0F, and missing progress keys leave both bars at
        // 0.
        AppUtils.speechRate = settingsPrefs.getValue().getFloat("Speed", 0.0F);
        AppUtils.speechPitch = speechSettings.prefs.getValue().getFloat("pitch", 0.0F);
        final SeekBar rateBar = (SeekBar) seekBarRate.getValue();
        final SeekBar pitchBar = (SeekBar) seekBarPitch.getValue();
        rateBar.setProgress(speechSettings.prefs.getValue().getInt("seekBarRate.progress", 0));
        pitchBar.setProgress(speechSettings.prefs.getValue().getInt("seekBarPitch.progress", 0));
        // Both bars share speechSettings; index 0 marks the rate bar and 1 the pitch bar.
        rateBar.setOnSeekBarChangeListener(new SpeechSeekBarListener(speechSettings, rateBar, 0));
        pitchBar.setOnSeekBarChangeListener(new SpeechSeekBarListener(speechSettings, pitchBar, 1));
        speedView.setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // stop() comes before shutdown() so that speech in progress is cut off when the screen
        // stops. The second block repeats this on the same engine, already shut down.
        if (TtsHolder.tts != null) {
            TtsHolder.tts.stop();
            TtsHolder.tts.shutdown();
        }
        if ( TtsHolder.tts != null) {
            TtsHolder.tts.stop();
            TtsHolder.tts.shutdown();
        }

        try {
            if ( PlayerHolder.player != null) PlayerHolder.player.release();
            // Clearing the static field lets other screens see that no player is held.
            PlayerHolder.player = null;
        } catch (Exception e) {}
    }

    public static final int initialValue = 0;
}
