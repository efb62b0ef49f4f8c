/*
 * Robolectric tests for lesson 7's results screen, Finshh_E7, mostly opened directly after scored
 * writes a finished index and the counts into data_En7. They check the shown counts, the
 * percentage and its stored copy, which animation asset plays, and where each button leads.
 */
package com.pelrirex.E7;

import static com.pelrirex.E7.Board.*;
import static org.junit.Assert.*;

import android.view.View;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.PlayerHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class Results7Test {
    @Before
    public void fresh() {
        Board.fresh();
    }

    private static void scored(int right, int wrong) {
        // d1 = 24 is past the last of 24 words, the finished state.
        save("data_En7", "d1", 24);
        save("data_En7", "count_true_En7", right);
        save("data_En7", "count_false_En7", wrong);
    }

    @Test
    public void theLastWordsNextOpensTheResultsWithTheCountsAndPercentage() {
        scored(17, 6);
        // Lowering d1 to 23 makes one right word finish the lesson: 17 + 1 = 18 right and 6 wrong.
        save("data_En7", "d1", 23);
        Main_E7 lesson = Board.open(Main_E7.class);
        Board.buildRight(lesson.adapter);
        Board.idle(3500);
        ((View) lesson.btnNext.getValue()).performClick();
        assertEquals(Finshh_E7.class.getName(), Host.next(lesson));
        Finshh_E7 results = Board.open(Finshh_E7.class);
        // Opening the results leaves PlayerHolder.player null.
        assertNull(PlayerHolder.player);
        assertEquals("18", text(results.tvTrue.getValue()));
        assertEquals("6", text(results.tvFalse.getValue()));
        assertEquals("24", text(results.tvSize.getValue()));
        assertEquals("لقد أنهيت جميع الأسئلة", text(results.tvFinished.getValue()));
        // 18 of 24 is 75 percent, which is shown and stored as n_pc_En7.
        assertEquals("75", text(results.tvPercentage.getValue()));
        assertEquals(75, stored("data_En7", "n_pc_En7"));
        assertTrue(Board.plays("فائز.json", results.getKaseLottie()));
    }

    @Test
    public void underHalfRightGetsTheSadAnimation() {
        scored(11, 13);
        Finshh_E7 results = Board.open(Finshh_E7.class);
        // 11/24 is 45.8 and shows as 45, so the fraction is dropped; anything under 50 gets
        // sad.json, while 12/24 = 50 gets the other asset, so exactly 50 counts as passing.
        assertEquals("45", text(results.tvPercentage.getValue()));
        assertTrue(Board.plays("sad.json", results.getKaseLottie()));
        scored(12, 12);
        results = Board.open(Finshh_E7.class);
        assertEquals("50", text(results.tvPercentage.getValue()));
        assertTrue(Board.plays("فائز.json", results.getKaseLottie()));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        scored(18, 6);
        Finshh_E7 results = Board.open(Finshh_E7.class);
        ((View) results.btnFinsh.getValue()).performClick();
        // The start-again button zeroes both AppUtils counters, the stored count and n_pc_En7,
        // leaves d1 reading -1, then goes Home.
        assertEquals(0, AppUtils.trueCountEn7);
        assertEquals(0, AppUtils.falseCountEn7);
        assertEquals(0, stored("data_En7", "count_true_En7"));
        assertEquals(0, stored("data_En7", "n_pc_En7"));
        assertEquals(-1, stored("data_En7", "d1"));
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }

    @Test
    public void theHomeButtonGoesHomeKeepingTheScore() {
        scored(18, 6);
        Finshh_E7 results = Board.open(Finshh_E7.class);
        ((View) results.btnFinsh2.getValue()).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
        // The home button leaves the stored score of 18 untouched.
        assertEquals(18, stored("data_En7", "count_true_En7"));
    }

    @Test
    public void backGoesHome() {
        scored(18, 6);
        Finshh_E7 results = Board.open(Finshh_E7.class);
        results.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }
}
