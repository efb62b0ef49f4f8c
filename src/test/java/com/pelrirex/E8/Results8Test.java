/*
 * Robolectric tests of lesson eight's results screen. Each test seeds the data_En8 preferences
 * with a d1 of 17 and right and wrong counts, opens Finshh_E8 through Board, and checks the
 * counts, the percentage, the animation and where each button leads. Board.fresh before every test
 * keeps values saved by one test from reaching the next.
 */
package com.pelrirex.E8;

import static com.pelrirex.E7.Board.*;
import static org.junit.Assert.*;

import android.view.View;

import com.pelrirex.AHome.Home;
import com.pelrirex.E7.Board;
import com.pelrirex.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.PlayerHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class Results8Test {
    @Before
    public void fresh() {
        Board.fresh();
    }

    /**
     * Callers that need the lesson at another point overwrite d1 after this call, as the first
     * test does with 16.
     */
    private static void scored(int right, int wrong) {
        save("data_En8", "d1", 17);
        save("data_En8", "count_true_En8", right);
        save("data_En8", "count_false_En8", wrong);
    }

    @Test
    public void theLastWordsNextOpensTheResultsWithTheCountsAndPercentage() {
        scored(12, 4);
        // With d1 one short of 17, the Next press under test leads to the results rather than to
        // another word.
        save("data_En8", "d1", 16);
        Main_E8 lesson = Board.open(Main_E8.class);
        Board.buildRight(lesson.adapter);
        Board.idle(3500);
        ((View) lesson.btnNext.getValue()).performClick();
        assertEquals(Finshh_E8.class.getName(), Host.next(lesson));
        Finshh_E8 results = Board.open(Finshh_E8.class);
        assertNull(PlayerHolder.player);
        // The answer given before Next lifts the seeded 12 right answers to 13, while the wrong
        // count stays at 4.
        assertEquals("13", text(results.tvTrue.getValue()));
        assertEquals("4", text(results.tvFalse.getValue()));
        assertEquals("17", text(results.tvSize.getValue()));
        assertEquals("لقد أنهيت جميع الأسئلة", text(results.tvFinished.getValue()));
        // 13 of 17 is 76.47 percent, which is shown and stored without the fraction as 76; above
        // half, the winner animation plays.
        assertEquals("76", text(results.tvPercentage.getValue()));
        assertEquals(76, stored("data_En8", "n_pc_En8"));
        assertTrue(Board.plays("فائز.json", results.getKaseLottie()));
    }

    @Test
    public void underHalfRightGetsTheSadAnimation() {
        scored(8, 9);
        Finshh_E8 results = Board.open(Finshh_E8.class);
        // 8 of 17 is 47.06 percent, shown as 47, under half of the questions.
        assertEquals("47", text(results.tvPercentage.getValue()));
        assertTrue(Board.plays("sad.json", results.getKaseLottie()));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        scored(13, 4);
        Finshh_E8 results = Board.open(Finshh_E8.class);
        ((View) results.btnFinsh.getValue()).performClick();
        // Start again clears the in-memory count, the saved count and the percentage, and sets d1
        // to -1, before it sends the user home.
        assertEquals(0, AppUtils.trueCountEn8);
        assertEquals(0, stored("data_En8", "count_true_En8"));
        assertEquals(0, stored("data_En8", "n_pc_En8"));
        assertEquals(-1, stored("data_En8", "d1"));
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }

    @Test
    public void theHomeButtonGoesHomeKeepingTheScore() {
        scored(13, 4);
        Finshh_E8 results = Board.open(Finshh_E8.class);
        ((View) results.btnFinsh2.getValue()).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
        // Unlike start again, the home button leaves the saved right count at 13.
        assertEquals(13, stored("data_En8", "count_true_En8"));
    }

    @Test
    public void backGoesHome() {
        scored(13, 4);
        Finshh_E8 results = Board.open(Finshh_E8.class);
        results.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }
}
