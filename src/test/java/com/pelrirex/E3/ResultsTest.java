package com.pelrirex.E3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
    @Before
    public void fresh() {
        Screens.fresh();
    }

    private static Finshh_E3 results(int right, int wrong) {
        Screens.save("data_En3", "count_true_En3", right);
        Screens.save("data_En3", "count_false_En3", wrong);
        return Host.start(Finshh_E3.class);
    }

    private static String text(Finshh_E3 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void reachingTheEndShowsTheCountsAndTheKeptPercentage() throws Exception {
        Screens.save("data_En3", "d1", 103);
        Screens.save("data_En3", "count_true_En3", 70);
        Screens.save("data_En3", "count_false_En3", 34);
        Main_E3 quiz = (Main_E3) Screens.fromHome(2);
        Host.idle(100);
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E3.class.getName(), Host.next(quiz));
        Finshh_E3 screen = Host.start(Finshh_E3.class);
        assertEquals("70", text(screen, R.id.tv_true));
        assertEquals("34", text(screen, R.id.tv_false));
        assertEquals("104", text(screen, R.id.tv_size));
        assertEquals("لقد أنهيت جميع الأسئلة", text(screen, R.id.textView6));
        assertEquals("67", text(screen, R.id.tv_percentage));
        assertEquals(67, Screens.prefs("data_En3").getInt("n_pc_En3", -1));
        com.pelrirex.E2.ResultsTest.plays("فائز.json", screen.findViewById(R.id.kase_lottie));
    }

    @Test
    public void underHalfRightPlaysTheSadAnimation() {
        Finshh_E3 screen = results(51, 53);
        assertEquals("49", text(screen, R.id.tv_percentage));
        com.pelrirex.E2.ResultsTest.plays("sad.json", screen.findViewById(R.id.kase_lottie));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        Screens.save("data_En3", "d1", 104);
        Finshh_E3 screen = results(80, 24);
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
        Finshh_E3 screen = results(1, 1);
        screen.findViewById(R.id.btn_finsh2).performClick();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        screen = results(1, 1);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }
}
