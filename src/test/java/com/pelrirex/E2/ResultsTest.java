/*
 * Checks lesson two's results screen Finshh_E2, which reads the right and wrong counts from
 * data_En2 and shows them with the total of 117. It shows a whole-number percentage of right
 * answers, also saved as n_pc_En2, and plays a winning or sad Lottie by whether half were right.
 * Its buttons and system back lead to Home, and cre wipes the lesson first.
 */
package com.pelrirex.E2;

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
    private Finshh_E2 screen;

    @Before
    public void fresh() {
        Screens.fresh();
    }

    private void results(int right, int wrong) {
        // Index 117 is one past the last question, the state a finished lesson is saved in.
        Screens.progress("En2", 117, right, wrong);
        screen = Host.start(Finshh_E2.class);
    }

    private String shown(int id) {
        return text(screen.findViewById(id));
    }

    @Test
    public void reachingTheEndShowsTheCountsAndTheKeptPercentage() throws Exception {
        // 116 is the last question, so next on it leads straight to the results.
        Screens.progress("En2", 116, 90, 27);
        Main_E2 quiz = (Main_E2) Screens.fromHome(1);
        Host.idle(400);
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E2.class.getName(), Host.next(quiz));
        screen = Host.start(Finshh_E2.class);
        assertEquals("90", shown(R.id.textView2));
        assertEquals("27", shown(R.id.scoreTextView));
        assertEquals("117", shown(R.id.textView1));
        assertEquals("لقد أنهيت جميع الأسئلة", shown(R.id.tv7));
        // The percentage is cut down, not rounded: 90 of 117 is 76.9 percent and shows 76.
        assertEquals("76", shown(R.id.scoreTextView3));
        assertEquals(76, Screens.prefs("data_En2").getInt("n_pc_En2", -1));
        Screens.plays("فائز.json", screen.findViewById(R.id.completed));
    }

    @Test
    public void underHalfRightPlaysTheSadAnimation() {
        results(58, 59);
        // 58 of 117 is 49.6 percent, cut down to 49, which is under half and picks sad.json.
        assertEquals("49", shown(R.id.scoreTextView3));
        Screens.plays("sad.json", screen.findViewById(R.id.completed));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        results(80, 37);
        // cre removes d1, zeroes the statics and the percent field, and saves n_pc_En2 as 0
        // instead of removing it.
        screen.findViewById(R.id.cre).performClick();
        assertEquals(0, AppUtils.trueCountEn2);
        assertEquals(0, AppUtils.falseCountEn2);
        assertEquals(0, screen.percent);
        assertFalse(Screens.prefs("data_En2").contains("d1"));
        assertEquals(0, Screens.prefs("data_En2").getInt("n_pc_En2", -1));
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeButtonAndBackLeaveToHome() {
        results(1, 1);
        screen.findViewById(R.id.home).performClick();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        results(1, 1);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }
}
