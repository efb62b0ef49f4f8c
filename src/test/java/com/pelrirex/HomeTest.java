/*
 * Robolectric tests of the Home lesson list. Each test starts Home through Host, may first seed
 * the data_Home or lesson preferences, and lays the list out so that every row is bound. It then
 * checks row contents, the position marker, what a tap plays and opens, the native ad rows and
 * back. After taps, PlayerHolder and AppUtils are read to see which player is held and which
 * lesson was chosen.
 */
package com.pelrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.AHome.Home;
import com.pelrirex.E1.Main_E1;
import com.pelrirex.E2.Finshh_E2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.home.LessonTitles;
import app.nativeads.NativeAdAdapter;
import media.PlayerHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * commit writes the value before returning, so the value is in the file before the activity
     * started next reads it.
     */
    private static void save(String file, String key, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * Gives queued work half a second to fill the list, then lays the list out 1080 pixels wide
     * and 20000 tall so that every row, ad rows included, gets a view holder; a list that has not
     * been laid out has none to find.
     */
    private static RecyclerView list(Home home) {
        Host.idle(500);
        RecyclerView list = home.findViewById(R.id.recycler_A);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Throws a NullPointerException when the position has no bound holder, which a missed layout
     * or a position past the end causes.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheNineLessons() {
        RecyclerView list = list(Host.start(Home.class));
        assertEquals(9, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(LessonTitles.englishTitles.get(0), ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals(LessonTitles.arabicTitles.get(0), ((TextView) first.findViewById(R.id.second_text)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void savedPositionBringsTheMarkerBackAndTappingItPlaysItsExit() {
        // A saved pos_Home of 2 brings the marker back on the row at position 2 only, as the
        // checks on rows 2 and 1 show.
        save("data_Home", "pos_Home", 2);
        save("data_Home", "x1_Home", 3);
        RecyclerView list = list(Host.start(Home.class));
        View marker = row(list, 2).findViewById(R.id.animationMan);
        assertEquals(View.VISIBLE, marker.getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.animationMan).getVisibility());
        marker.performClick();
        // 3.1 s lets the exit animation run until the marker has faded to zero alpha.
        Host.idle(3100);
        assertEquals(0f, marker.getAlpha(), 0.01f);
    }

    @Test
    public void tappingARowPlaysAndOpensItsLessonAndRecordsTheLevel() {
        Home home = Host.start(Home.class);
        RecyclerView list = list(home);
        row(list, 0).findViewById(R.id.container).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.LottieAnimationView).getVisibility());
        // The lesson opens after a five-second delay, and the tap on row 0 records position 0,
        // next level 1 and x1_Home 1.
        Host.idle(5000);
        assertEquals(Main_E1.class.getName(), Host.next(home));
        assertEquals(0, AppUtils.homePosition);
        assertEquals(1, AppUtils.nextLevel);
        assertEquals(1, home.getSharedPreferences("data_Home", 0).getInt("x1_Home", -1));
    }

    @Test
    public void tappingARowLetsGoOfItsTapSoundWhenThePressSoundStarts() {
        RecyclerView list = list(Host.start(Home.class));
        List<MediaPlayer> made = new ArrayList<>();
        // Records every MediaPlayer the app builds from here on: the tap sound first, then the
        // press sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        row(list, 0).findViewById(R.id.container).performClick();
        assertEquals(2, made.size());
        assertTrue(Host.released(made.get(0)));
        assertSame(made.get(1), PlayerHolder.player);
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void aFinishedLessonOpensItsResults() {
        // A d1 of 117 for lesson two makes its row lead straight to the results screen instead of
        // to the lesson.
        save("data_En2", "d1", 117);
        Home home = Host.start(Home.class);
        row(list(home), 1).findViewById(R.id.container).performClick();
        assertEquals(Finshh_E2.class.getName(), Host.next(home));
    }

    @Test
    public void nativeAdRowsFollowEveryFourLessonsOnceLessonTwoIsUnderWay() {
        save("data_En2", "d1", 5);
        RecyclerView list = list(Host.start(Home.class));
        assertTrue(list.getAdapter() instanceof NativeAdAdapter);
        // Nine lessons plus two ad rows make 11. The row at position 4 is an ad of view type 900,
        // and its template text shows after a short idle.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(900, list.getAdapter().getItemViewType(4));
        Host.idle(100);
        assertEquals("Ad", ((TextView) row(list, 4).findViewById(R.id.my_templatemedium)).getText().toString());
    }

    @Test
    public void backReleasesThePlayerAndOpensProf() {
        Home home = Host.start(Home.class);
        row(list(home), 0).findViewById(R.id.container).performClick();
        // Back is pressed while the tap's sound is held, so the check shows that back releases
        // that sound.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertNull(PlayerHolder.player);
        assertEquals(Prof.class.getName(), Host.next(home));
    }
}
