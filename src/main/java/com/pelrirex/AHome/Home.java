package com.pelrirex.AHome;

import media.PlayerHolder;

import androidx.core.view.WindowCompat;

import app.home.BackPressCallback;
import app.home.HomeAdapter;
import app.home.HomeData;
import app.home.HomeStartLambda;
import app.home.LessonTitles;
import app.home.NoSectionAdapter;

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
        final SharedPreferences archi1 = getSharedPreferences("data_Home", Context.MODE_PRIVATE);
        final SharedPreferences.Editor meta = archi1.edit();


         // A stored value wins; if nothing was stored yet, the value already held in AppUtils is
         // kept, so a fresh install keeps the in-memory position.
         AppUtils.homePosition = archi1.getInt("pos_Home", AppUtils.homePosition);
        AppUtils.nextLevel = archi1.getInt("x1_Home", AppUtils.nextLevel);


        // These are written back at once, so after the first launch both keys exist even if the
        // user never scrolls.
        meta.putInt("pos_Home", AppUtils.homePosition);
        meta.putInt("x1_Home",  AppUtils.nextLevel);
        meta.apply();

        final ArrayList<HomeData> items = new ArrayList<HomeData>();
        {
            // The bound comes from englishTitles, so arabicTitles and numberLabels must be at
            // least as long or get(i) throws.
            final int end = LessonTitles.englishTitles.size();
            for (int i = 0; i < end; i++) {
                final String t1 = LessonTitles.englishTitles.get(i);
                final String t2 = LessonTitles.arabicTitles.get(i);
                final String n = LessonTitles.numberLabels.get(i);

                final HomeData m = new HomeData();

                m.firstText = t1;
                m.secondText = t2;
                m.number = n;
                items.add(m);
            }
        }
        final RecyclerView _recycler = findViewById(R.id.recycler_A);
         final HomeAdapter _adapter = new HomeAdapter(this, items, _recycler);
        _recycler.setLayoutManager(new LinearLayoutManager(this));
        _recycler.setAdapter(_adapter);

        Lazy prefs = LazyKt.lazy(new HomeStartLambda(this , 1));
        // A missing "d1" reads as 0, so no ad is loaded until the stored count reaches 5.
        if (((SharedPreferences) prefs.getValue()).getInt("d1", 0) >= 5) {
             AppUtils.loadAd(this, _recycler, _adapter, 4, "medium");
        }
        // scrolls the list back to the last saved position
        final RecyclerView.SmoothScroller scroolListener = new NoSectionAdapter(this);
        // The target has to be set before startScroll, because the scroll reads it when it starts.
        scroolListener.setTargetPosition(AppUtils.homePosition);
        _recycler.getLayoutManager().startSmoothScroll(scroolListener);

        meta.putInt("pos_Home", AppUtils.homePosition);
        meta.putInt("x1_Home",  AppUtils.nextLevel);
        meta.apply();

        BackPressCallback backPressCallback = new  BackPressCallback(this, new  HomeStartLambda(this, 0));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Releases the shared player whenever this screen stops; any exception is swallowed so
            // onStop always completes.
            if ( PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {}
    }

    public static final int initialValue = 0;
}
