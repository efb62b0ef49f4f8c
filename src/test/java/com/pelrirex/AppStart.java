/*
 * Drives the app screen by screen. It launches the package's launcher intent and prints the
 * screen's visible views. It then waits for that screen to start another activity and follows it,
 * stopping at the first screen that starts nothing. Starting and waiting go through Host, and
 * activity inspection goes through Robolectric.
 */
package com.pelrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The app's start in its host, Robolectric: the manifest's application and launcher activity
 * run, the main looper runs the app's own timers and animations, each activity the app starts is
 * followed, and each screen reached is printed (its activity, then its visible views' ids and
 * texts). Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Host.sounds();
        // The launcher intent is looked up for the app's own package; if there is none, it is null
        // and launch fails on getComponent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        while (screen != null) {
            print(screen);
            Intent next = null;
            // Up to 30 calls of Host.idle(1000) per screen, and the loop leaves as soon as a
            // started intent appears. Robolectric's getNextStartedActivity removes the intent it
            // returns, so only the first activity a screen starts is followed.
            for (int second = 0; second < 30 && next == null; second++) {
                Host.idle(1000);
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : launch(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work, since the class name comes from the intent's component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Host.start(type, intent);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), screen.getResources(), "  ");
    }

    private static void print(View view, Resources resources, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = resources.getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry prints as # and its hex value, so id 255 prints as
                // #ff.
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with neither id nor text prints nothing, but its children are still visited.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so every level prints at the same depth.
                print(group.getChildAt(i), resources, indent);
            }
        }
    }
}
