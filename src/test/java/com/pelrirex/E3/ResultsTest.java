/*
 * Checks lesson three's results screen Finshh_E3 much as lesson two's: the counts from data_En3
 * and the total of 104 words, a cut-down percentage of right answers kept as n_pc_En3, a winning
 * or sad Lottie, and buttons that either reset the lesson before going Home or simply go Home.
 */
package com.pelrirex.E3;

import static com.pelrirex.E1.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrirex.AHome.Home;
import com.pelrirex.E1.Screens;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private Finshh_E3 screen;

    @Before
    public void fresh() {
        Screens.fresh();
    }

    private void results(int right, int wrong) {
        // 104 is one past the last word, the state a finished lesson is saved in.
        Screens.progress("En3", 104, right, wrong);
        screen = Host.start(Finshh_E3.class);
    }

    private String shown(int id) {
        return text(screen.findViewById(id));
    }

    @Test
    public void reachingTheEndShowsTheCountsAndTheKeptPercentage() throws Exception {
        // 103 is the last word, so next on it opens the results.
        Screens.progress("En3", 103, 70, 34);
        Main_E3 quiz = (Main_E3) Screens.fromHome(2);
        Host.idle(100);
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E3.class.getName(), Host.next(quiz));
        screen = Host.start(Finshh_E3.class);
        assertEquals("70", shown(R.id.tv_true));
        assertEquals("34", shown(R.id.tv_false));
        assertEquals("104", shown(R.id.tv_size));
        assertEquals("لقد أنهيت جميع الأسئلة", shown(R.id.textView6));
        // 70 of 104 is 67.3 percent and shows 67.
        assertEquals("67", shown(R.id.tv_percentage));
        assertEquals(67, Screens.prefs("data_En3").getInt("n_pc_En3", -1));
        Screens.plays("فائز.json", screen.findViewById(R.id.kase_lottie));
    }

    @Test
    public void underHalfRightPlaysTheSadAnimation() {
        results(51, 53);
        // 51 of 104 is 49.04 percent, cut down to 49, so the sad animation is chosen.
        assertEquals("49", shown(R.id.tv_percentage));
        Screens.plays("sad.json", screen.findViewById(R.id.kase_lottie));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        results(80, 24);
        // btn_finsh removes d1, zeroes the statics and the percent field, and saves n_pc_En3 as 0
        // before starting Home.
        screen.findViewById(R.id.btn_finsh).performClick();
        assertEquals(0, AppUtils.trueCountEn3);
        assertEquals(0, AppUtils.falseCountEn3);
        assertEquals(0, screen.percent);
        assertFalse(Screens.prefs("data_En3").contains("d1"));
        assertEquals(0, Screens.prefs("data_En3").getInt("n_pc_En3", -1));
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeButtonAndBackLeaveToHome() {
        results(1, 1);
        screen.findViewById(R.id.btn_finsh2).performClick();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        results(1, 1);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }
}
