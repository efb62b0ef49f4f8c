package com.pelrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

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
        // The host's part: the sounds of res/raw play for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        while (screen != null) {
            print(screen);
            Intent next = null;
            for (int second = 0; second < 30 && next == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : launch(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The system shows the activity's window, which lets its animations run.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return activity;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), screen.getResources(), "  ");
    }

    private static void print(View view, Resources resources, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = resources.getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, indent);
            }
        }
    }
}
