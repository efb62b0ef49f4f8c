/*
 * Robolectric tests of the lesson 4 results screen, Finshh_E4. Each test seeds the right and wrong
 * totals into the lesson's preferences through Lesson4.save and starts the screen through Host. It
 * then checks the shown numbers, the percentage saved back under n_pc_En4, the Lottie asset
 * picked, and that each way out finishes the screen and starts Home.
 */
package com.pelrirex.E4;

import static com.pelrirex.E4.Lesson4.save;
import static com.pelrirex.E4.Lesson4.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FinshhE4Test {
    private static String text(Finshh_E4 results, int id) {
        return ((TextView) results.findViewById(id)).getText().toString();
    }

    /**
     * The totals are committed before Host.start because the screen shows them straight after it
     * starts. The short idle lets its posted work settle before any view is read.
     */
    private static Finshh_E4 results(int right, int wrong) {
        save("count_true_En4", right);
        save("count_false_En4", wrong);
        Finshh_E4 results = Host.start(Finshh_E4.class);
        Host.idle(100);
        return results;
    }

    /** Lottie keeps each asset's composition once, so the one shown tells which asset was set. */
    private static LottieComposition asset(String name) {
        return LottieCompositionFactory.fromAssetSync(RuntimeEnvironment.getApplication(), name).getValue();
    }

    @Test
    public void resultsShowTheCountsAndThePercentageOfTheFiftySixWords() {
        // 28 right plus 28 wrong makes the 56 words, and 28 / 56 gives 50 percent. 27 of 56 is
        // 48.2, shown as 48, and that already picks the sad asset, so the switch lies between 48
        // and 50.
        Finshh_E4 results = results(28, 28);
        assertEquals("28", text(results, R.id.tv_true));
        assertEquals("28", text(results, R.id.tv_false));
        assertEquals("56", text(results, R.id.tv_size));
        assertEquals("لقد أنهيت جميع الأسئلة", text(results, R.id.textView6));
        assertEquals("50", text(results, R.id.tv_percentage));
        assertEquals(50, saved("n_pc_En4"));
        assertSame(asset("فائز.json"), results.getKaseLottie().getComposition());
        Finshh_E4 low = results(27, 29);
        assertEquals("48", text(low, R.id.tv_percentage));
        assertSame(asset("sad.json"), low.getKaseLottie().getComposition());
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        // d1 is seeded so that reading -1 afterwards, which is saved's default, shows the button
        // cleared it.
        save("d1", 56);
        Finshh_E4 results = results(40, 16);
        results.findViewById(R.id.btn_finsh).performClick();
        assertEquals(0, AppUtils.trueCountEn4);
        assertEquals(0, AppUtils.falseCountEn4);
        assertEquals(-1, saved("d1"));
        assertEquals(0, saved("count_true_En4"));
        assertEquals(0, saved("n_pc_En4"));
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }

    @Test
    public void homeButtonKeepsTheResults() {
        Finshh_E4 results = results(40, 16);
        // 40 of 56 is 71.4, saved as 71. This button leaves both totals and the percentage in
        // place.
        results.findViewById(R.id.btn_finsh2).performClick();
        assertEquals(40, saved("count_true_En4"));
        assertEquals(71, saved("n_pc_En4"));
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }

    @Test
    public void backGoesHome() {
        Finshh_E4 results = results(40, 16);
        // Back goes through the activity's back dispatcher, the same path a system back press
        // takes.
        results.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(results));
        assertTrue(results.isFinishing());
    }
}
