/*
 * Robolectric tests of the Prof screen. They cover the pulsing portrait, category buttons that
 * play a click and open Home or a store, share or developer page, the image pager with its arrows,
 * and the back button that warns once and then exits. Views are found by raw ids, and intents are
 * read back through the shadow activity in the order the clicks started them.
 */
package com.pelrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.pelrirex.AHome.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import media.PlayerHolder;

@RunWith(RobolectricTestRunner.class)
public class ProfTest {
    /**
     * The extra 100 ms runs work the activity posts after it is shown, before any view is clicked.
     */
    private Prof prof() {
        Prof prof = Host.start(Prof.class);
        Host.idle(100);
        return prof;
    }

    @Test
    public void portraitPulses() {
        // This test only creates the activity instead of going through Host.start, so the media
        // info must be registered before onCreate builds any player.
        Host.sounds();
        Prof prof = Robolectric.buildActivity(Prof.class).create().get();
        AnimatorSet pulse = prof.animationHelper.animatorSet;
        assertTrue(pulse.isStarted());
        ObjectAnimator grow = (ObjectAnimator) pulse.getChildAnimations().get(0);
        // The pulse is already started at creation, and its first child animates the view at this
        // id.
        assertEquals(prof.findViewById(0x7f090280), grow.getTarget());
    }

    @Test
    public void firstCategoryPlaysTheClickAndOpensHome() {
        Prof prof = prof();
        prof.findViewById(0x7f0902ad).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals(Home.class.getName(), Host.next(prof));
        assertTrue(prof.isFinishing());
    }

    @Test
    public void otherCategoriesRateShareAndShowTheDeveloper() {
        Prof prof = prof();
        prof.findViewById(0x7f0902ae).performClick();
        // Each getNextStartedActivity call consumes one intent, so the clicks and the reads must
        // alternate in this order.
        Intent rate = shadowOf(prof).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().contains("details?id="));
        prof.findViewById(0x7f0902af).performClick();
        Intent share = shadowOf(prof).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        prof.findViewById(0x7f0902b0).performClick();
        Intent developer = shadowOf(prof).getNextStartedActivity();
        assertTrue(developer.getDataString().contains("dev?id="));
    }

    @Test
    public void pagerShowsFifteenImagesFromTheLastAndArrowsMoveIt() {
        Prof prof = prof();
        ViewPager pager = prof.findViewById(0x7f090128);
        assertEquals(15, pager.getAdapter().getCount());
        // There are fifteen pages, and the pager starts on the last, index 14. One arrow steps
        // back to 13 and the other forward to 14, with 500 ms for each scroll to settle.
        assertEquals(14, pager.getCurrentItem());
        prof.findViewById(0x7f090130).performClick();
        Host.idle(500);
        assertEquals(13, pager.getCurrentItem());
        prof.findViewById(0x7f090131).performClick();
        Host.idle(500);
        assertEquals(14, pager.getCurrentItem());
    }

    /** The pager's page on screen. */
    private static View shownPage(Prof prof) {
        ViewPager pager = prof.findViewById(0x7f090128);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getAdapter().isViewFromObject(pager.getChildAt(i), pager.getChildAt(i))
                    && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);
        return page;
    }

    @Test
    public void tappingAPageOpensItsStorePage() {
        Prof prof = prof();
        shownPage(prof).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        Intent store = shadowOf(prof).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The shown page is index 14, the fifteenth, so its store link ends in app15.
        assertTrue(store.getDataString().endsWith("app15"));
    }

    @Test
    public void tappingAPageAgainLetsGoOfTheFirstClickSound() {
        Prof prof = prof();
        shownPage(prof).performClick();
        MediaPlayer first = PlayerHolder.player;
        shownPage(prof).performClick();
        assertTrue(Host.released(first));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void theFirstCategoryLetsGoOfTheClickSoundOfTheCategoryBefore() {
        Prof prof = prof();
        prof.findViewById(0x7f0902ae).performClick();
        MediaPlayer rate = PlayerHolder.player;
        prof.findViewById(0x7f0902ad).performClick();
        assertTrue(Host.released(rate));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void backAsksOnceAndASecondBackClosesTheApp() {
        Prof prof = prof();
        prof.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(".اضغط مرة أخرى لغلق التطبيق", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        SecurityManager before = System.getSecurityManager();
        // The second back calls System.exit. This manager turns the exit into a SecurityException
        // that carries the status, while the empty checkPermission lets every other check pass so
        // the rest of the test still runs.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            prof.getOnBackPressedDispatcher().onBackPressed();
            fail("the second back closes the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
            assertTrue(prof.isFinishing());
        } finally {
            // Restoring the previous manager keeps the exit block from reaching later tests.
            System.setSecurityManager(before);
        }
    }
}
