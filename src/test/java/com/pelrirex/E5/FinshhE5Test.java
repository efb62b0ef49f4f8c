/*
 * Tests the lesson 5 results screen, Finshh_E5. Each test seeds data_En5 with word position 51,
 * the right and wrong counts, and an n_pc_En5 of 1, then opens the screen either directly or from
 * Home's row at position 4. The checks cover the shown counts, the percentage (whole numbers, cut
 * down, not rounded), the winner or sad animation, the stored percentage, and where both buttons
 * and back lead.
 */
package com.pelrirex.E5;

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
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.PlayerHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FinshhE5Test {
    /** The results of a finished lesson, opened from its row on Home when fromHome. */
    private static Finshh_E5 results(int right, int wrong, boolean fromHome) {
        // n_pc_En5 starts at 1, so reading back 50 later shows the screen wrote the percentage it
        // computed.
        save("data_En5", "d1", 51, "count_true_En5", right, "count_false_En5", wrong, "n_pc_En5", 1);
        Finshh_E5 results = fromHome ? Board.fromHome(4, Finshh_E5.class) : Host.start(Finshh_E5.class);
        Host.idle(100);
        return results;
    }

    @Test
    public void homeOpensTheFinishedLessonsResultsWithTheCountsAndThePercentageOfTheFiftyOneWordsAndAWinnerForHalfOrMore() {
        // 26 right and 25 wrong out of 51 words is 50.98 percent, shown as "50", and exactly 50
        // still gets the winner animation.
        Finshh_E5 results = results(26, 25, true);
        // No sound player is left open once the results are shown.
        assertNull(PlayerHolder.player);
        assertEquals("26", text(results, R.id.tv_true));
        assertEquals("25", text(results, R.id.tv_false));
        assertEquals("51", text(results, R.id.tv_size));
        assertEquals("لقد أنهيت جميع الأسئلة", text(results, R.id.textView6));
        assertEquals("50", text(results, R.id.tv_percentage));
        assertEquals(50, prefs("data_En5").getInt("n_pc_En5", 0));
        assertSame(LottieCompositionFactory.fromAssetSync(results, "فائز.json").getValue(), results.getKaseLottie().getComposition());

        // 25 out of 51 is 49.02 percent, shown as "49", which is below half and gets the sad
        // animation.
        results = results(25, 26, false);
        assertEquals("49", text(results, R.id.tv_percentage));
        assertSame(LottieCompositionFactory.fromAssetSync(results, "sad.json").getValue(), results.getKaseLottie().getComposition());
    }

    @Test
    public void startAgainZeroesTheLessonAndHomeKeepsIt() {
        Finshh_E5 results = results(30, 5, false);
        // btn_finsh2 goes Home and leaves the saved scores alone.
        results.findViewById(R.id.btn_finsh2).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertEquals(30, prefs("data_En5").getInt("count_true_En5", 0));
        assertTrue(results.isFinishing());

        results = results(30, 5, false);
        // btn_finsh goes Home after clearing the lesson: the static counter and the saved counts
        // become 0 and the position key d1 is removed.
        results.findViewById(R.id.btn_finsh).performClick();
        assertEquals(Home.class.getName(), Host.next(results));
        assertEquals(0, AppUtils.trueCountEn5);
        assertEquals(0, prefs("data_En5").getInt("count_true_En5", -1));
        assertEquals(0, prefs("data_En5").getInt("n_pc_En5", -1));
        assertFalse(prefs("data_En5").contains("d1"));
    }

    @Test
    public void backGoesHome() {
        // Back from the results goes to Home and finishes the screen rather than returning to the
        // lesson.
        Finshh_E5 results = results(10, 5, false);
        results.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }
}
