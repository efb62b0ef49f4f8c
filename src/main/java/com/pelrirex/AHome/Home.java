/*
 * Builds the lesson list screen: three parallel LessonTitles lists become HomeData rows shown
 * through HomeAdapter in a vertical RecyclerView. The saved list position and next level are read
 * from the "data_Home" preferences into static AppUtils fields, then written back, and the list
 * smooth-scrolls to that position. An ad goes into the list only once a counter read from another
 * preferences object reaches 5, and stopping the screen releases the shared media player.
 */
package com.pelrirex.AHome;

import media.PlayerHolder;

import androidx.core.view.WindowCompat;

import app.home.BackPressCallback;
import app.home.HomeAdapter;
import app.home.HomeData;
import app.home.HomeLambda;
import app.home.LessonTitles;
import app.home.SnapToStartScroller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import dispatch.BaseActivity;

import com.pelrirex.R;

import java.util.ArrayList;


import util.AppUtils;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class Home extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_home);

        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
         AppUtils.prepareActivity(this);
        final SharedPreferences homePrefs = getSharedPreferences("data_Home", Context.MODE_PRIVATE);
        final SharedPreferences.Editor homeEditor = homePrefs.edit();


         // A missing key keeps the current static value as the default, so a first launch keeps
         // whatever AppUtils already holds.
         AppUtils.homePosition = homePrefs.getInt("pos_Home", AppUtils.homePosition);
        AppUtils.nextLevel = homePrefs.getInt("x1_Home", AppUtils.nextLevel);


        // Writing back what was just read stores those defaults under the keys when they were
        // absent; apply() saves in the background.
        homeEditor.putInt("pos_Home", AppUtils.homePosition);
        homeEditor.putInt("x1_Home",  AppUtils.nextLevel);
        homeEditor.apply();

        final ArrayList<HomeData> items = new ArrayList<HomeData>();
        {
            // The bound comes from englishTitles alone, so arabicTitles and numberLabels need at
            // least as many entries or get(i) throws.
            final int end = LessonTitles.englishTitles.size();
            for (int i = 0; i < end; i++) {
                final String t1 = LessonTitles.englishTitles.get(i);
                final String t2 = LessonTitles.arabicTitles.get(i);
                final String n = LessonTitles.numberLabels.get(i);

                final HomeData item = new HomeData();

                item.firstText = t1;
                item.secondText = t2;
                item.number = n;
                items.add(item);
            }
        }
        final RecyclerView recycler = findViewById(R.id.recycler_A);
         final HomeAdapter adapter = new HomeAdapter(this, items, recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        Lazy en2Prefs = LazyKt.lazy(new HomeLambda(this , 1));
        // A missing "d1" reads as 0, so no ad appears until the counter reaches 5; for example, 4
        // skips loadAd and 5 calls it.
        if (((SharedPreferences) en2Prefs.getValue()).getInt("d1", 0) >= 5) {
             AppUtils.loadAd(this, recycler, adapter, 4, "medium");
        }
        // scrolls the list back to the last saved position
        final RecyclerView.SmoothScroller scroller = new SnapToStartScroller(this);
        scroller.setTargetPosition(AppUtils.homePosition);
        recycler.getLayoutManager().startSmoothScroll(scroller);

        homeEditor.putInt("pos_Home", AppUtils.homePosition);
        homeEditor.putInt("x1_Home",  AppUtils.nextLevel);
        homeEditor.apply();

        BackPressCallback backPressCallback = new  BackPressCallback(this, new  HomeLambda(this, 0));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
    @Override
    public final void onStop() {
        super.onStop();
        try {
            if ( PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {}
    }

}
