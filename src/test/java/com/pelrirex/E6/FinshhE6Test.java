/*
 * Tests the lesson 6 results screen, Finshh_E6, in the same way as lesson 5 but over data_En6 with
 * 30 words. Each test seeds word position 30, the right and wrong counts, and an n_pc_En6 of 1,
 * then opens the screen directly or from Home's row at position 5. The checks cover the shown
 * counts, the whole-number percentage, the winner animation for half or more, and where both
 * buttons and back lead.
 */
package com.pelrirex.E6;

import static com.pelrirex.E5.Board.prefs;
import static com.pelrirex.E5.Board.save;
import static com.pelrirex.E5.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.LottieCompositionFactory;
import com.pelrirex.AHome.Home;
import com.pelrirex.E5.Board;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.PlayerHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FinshhE6Test {
    /** The results of a finished lesson, opened from its row on Home when fromHome. */
    private static Finshh_E6 results(int right, int wrong, boolean fromHome) {
        // n_pc_En6 starts at 1, so the later check of 50 proves the screen stored its own
        // percentage.
        save("data_En6", "d1", 30, "count_true_En6", right, "count_false_En6", wrong, "n_pc_En6", 1);
        Finshh_E6 results = fromHome ? Board.fromHome(5, Finshh_E6.class) : Host.start(Finshh_E6.class);
        Host.idle(100);
        return results;
    }

    @Test
    public void homeOpensTheFinishedLessonsResultsWithTheCountsAndThePercentageOfTheThirtyWordsAndAWinnerForHalfOrMore() {
        // 15 of 30 is exactly 50 percent, which counts as a win.
        Finshh_E6 results = results(15, 15, true);
        assertNull(PlayerHolder.player);
        assertEquals("15", text(results, R.id.tv_true));
        assertEquals("15", text(results, R.id.tv_false));
        assertEquals("30", text(results, R.id.tv_size));
        assertEquals("لقد أنهيت جميع الأسئلة", text(results, R.id.textView6));
        assertEquals("50", text(results, R.id.tv_percentage));
        assertEquals(50, prefs("data_En6").getInt("n_pc_En6", 0));
        assertSame(LottieCompositionFactory.fromAssetSync(results, "فائز.json").getValue(), results.getKaseLottie().getComposition());

        // 14 of 30 is 46.67 percent, shown as "46" because it is cut down, and gets the sad
        // animation.
        results = results(14, 16, false);
        assertEquals("46", text(results, R.id.tv_percentage));
        assertSame(LottieCompositionFactory.fromAssetSync(results, "sad.json").getValue(), results.getKaseLottie().getComposition());
    }

    @Test
    public void startAgainZeroesTheLessonAndHomeKeepsIt() {
        Finshh_E6 results = results(30, 5, false);
        // btn_finsh2 goes Home and keeps the scores; btn_finsh below clears the counter, the saved
        // counts and d1 before going Home.
        results.findViewById(R.id.btn_finsh2).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertEquals(30, prefs("data_En6").getInt("count_true_En6", 0));
        assertTrue(results.isFinishing());

        results = results(30, 5, false);
        results.findViewById(R.id.btn_finsh).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertEquals(0, AppUtils.trueCountEn6);
        assertEquals(0, prefs("data_En6").getInt("count_true_En6", -1));
        assertEquals(0, prefs("data_En6").getInt("n_pc_En6", -1));
        assertFalse(prefs("data_En6").contains("d1"));
    }

    @Test
    public void backGoesHome() {
        Finshh_E6 results = results(10, 5, false);
        // System back goes to Home and finishes the results screen.
        results.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }
}
