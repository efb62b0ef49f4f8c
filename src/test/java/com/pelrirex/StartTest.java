/*
 * Tests the splash screen: its logo appears, the app-open ad loads into the application's shared
 * manager, the user moves on to Prof, and the next splash uses a loaded ad and drops it.
 */
package com.pelrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashShowsLogoLoadsTheAdAndLeadsToProf() {
        SplashScreen splash = Host.start(SplashScreen.class);
        Host.idle(1600);
        // After 1.6 s the logo has faded fully in; another 1.5 s, 3.1 s in all, brings the move to
        // Prof.
        assertEquals(1f, ((ImageView) splash.findViewById(R.id.backgroundItem)).getAlpha(), 0f);
        AppOpenAdManager ads = ((AppOpen) RuntimeEnvironment.getApplication()).appOpenAdManager;
        assertTrue(ads.appOpenAd != null);
        Host.idle(1500);
        assertEquals(Prof.class.getName(), Host.next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLoadedAdShowsOnTheNextSplashAndIsLetGo() {
        Host.idle(0);
        Host.start(SplashScreen.class);
        Host.idle(100);
        AppOpenAdManager ads = ((AppOpen) RuntimeEnvironment.getApplication()).appOpenAdManager;
        assertTrue(ads.appOpenAd != null);
        Host.start(SplashScreen.class);
        // Starting a second splash shows the ad the first one loaded and clears the manager's
        // reference to it.
        assertNull(ads.appOpenAd);
    }
}
