package com.pelrirex.E2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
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

    private static Finshh_E2 results(int right, int wrong) {
        Screens.save("data_En2", "count_true_En2", right);
        Screens.save("data_En2", "count_false_En2", wrong);
        return Host.start(Finshh_E2.class);
    }

    private static String text(Finshh_E2 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The result animation played the composition the app loaded from that asset. */
    public static void plays(String asset, LottieAnimationView lottie) {
        Host.idle(2100);
        assertSame(LottieCompositionFactory.fromAssetSync(lottie.getContext(), asset).getValue(), lottie.getComposition());
        assertEquals(1f, lottie.getProgress(), 0.001f);
    }

    @Test
    public void reachingTheEndShowsTheCountsAndTheKeptPercentage() throws Exception {
        Screens.save("data_En2", "d1", 116);
        Screens.save("data_En2", "count_true_En2", 90);
        Screens.save("data_En2", "count_false_En2", 27);
        Main_E2 quiz = (Main_E2) Screens.fromHome(1);
        Host.idle(400);
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals(Finshh_E2.class.getName(), Host.next(quiz));
        Finshh_E2 screen = Host.start(Finshh_E2.class);
        assertEquals("90", text(screen, R.id.textView2));
        assertEquals("27", text(screen, R.id.scoreTextView));
        assertEquals("117", text(screen, R.id.textView1));
        assertEquals("لقد أنهيت جميع الأسئلة", text(screen, R.id.tv7));
        assertEquals("76", text(screen, R.id.scoreTextView3));
        assertEquals(76, Screens.prefs("data_En2").getInt("n_pc_En2", -1));
        plays("فائز.json", screen.findViewById(R.id.completed));
    }

    @Test
    public void underHalfRightPlaysTheSadAnimation() {
        Finshh_E2 screen = results(58, 59);
        assertEquals("49", text(screen, R.id.scoreTextView3));
        plays("sad.json", screen.findViewById(R.id.completed));
    }

    @Test
    public void startAgainZeroesTheLessonAndGoesHome() {
        Screens.save("data_En2", "d1", 117);
        Finshh_E2 screen = results(80, 37);
        screen.findViewById(R.id.cre).performClick();
        assertEquals(0, AppUtils.trueCountEn2);
        assertEquals(0, AppUtils.falseCountEn2);
        assertEquals(0, screen.n_pc);
        assertFalse(Screens.prefs("data_En2").contains("d1"));
        assertEquals(0, Screens.prefs("data_En2").getInt("n_pc_En2", -1));
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeButtonAndBackLeaveToHome() {
        Finshh_E2 screen = results(1, 1);
        screen.findViewById(R.id.home).performClick();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
        screen = results(1, 1);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(screen));
        assertTrue(screen.isFinishing());
    }
}
