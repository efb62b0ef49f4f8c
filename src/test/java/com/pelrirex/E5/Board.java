/*
 * Test helpers shared by the lesson 5 and lesson 6 tests. They seed a lesson's preference file,
 * open a lesson screen through Home's list, and replay a tile-to-slot drag as the series of
 * DragEvents the system would deliver to the slot view. listen() installs a Robolectric media info
 * provider that records every data source the app loads into HEARD, and heard() checks a raw sound
 * against that list. fresh() clears static AppUtils fields, which outlive a single test in the
 * same JVM.
 */
package com.pelrirex.E5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.AHome.Home;
import com.pelrirex.Host;
import com.pelrirex.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

/** The host's part for the word boards of lessons 5 and 6: drags as the system delivers them, saved scores. */
public final class Board {
    /**
     * TILES and SLOTS are used by the same index, so drag(row, 1, 0, ...) carries the second tile
     * onto the first slot. Four entries cover lesson 6's four-letter words; lesson 5 only uses the
     * first three.
     */
    public static final int[] TILES = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};
    public static final int[] SLOTS = {R.id.t_a, R.id.t_b, R.id.t_c, R.id.t_d};

    /** App-wide state a test before may have left: the Next taps counted for ads, loaded ads. */
    public static void fresh() {
        AppUtils.clickCount = 0;
        AppUtils.interstitialAd = null;
        AppUtils.rewardedAd = null;
    }

    /**
     * The same named file the app reads, taken from Robolectric's application, so values written
     * here are the ones the screen under test sees.
     */
    public static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** Saves key, value, key, value ... in the file. */
    public static void save(String file, Object... pairs) {
        SharedPreferences.Editor editor = prefs(file).edit();
        // pairs must alternate a String key and an Integer value. An odd length fails at pairs[i +
        // 1] with an index error, and a value of another type fails the cast. Only ints are ever
        // stored.
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putInt((String) pairs[i], (Integer) pairs[i + 1]);
        }
        // commit() writes synchronously, so a screen started right after this call already reads
        // the values.
        editor.commit();
    }

    /** Taps Home's row for the lesson at position and follows the screen it opens. */
    public static <T extends Activity> T fromHome(int position, Class<T> lesson) {
        Home home = Host.start(Home.class);
        Host.idle(500);
        RecyclerView list = home.findViewById(R.id.recycler_A);
        // Without an explicit measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. A tall 20000-pixel layout binds enough
        // rows to reach lesson positions 4 and 5.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
        // Gives delayed work after the tap time to run before the started intent is read.
        Host.idle(5000);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails the test when the row opened some other screen; the same intent is then used to
        // really start it, so its extras reach the lesson.
        assertEquals(lesson.getName(), intent.getComponent().getClassName());
        T screen = Host.start(lesson, intent);
        // Recording restarts here, so HEARD only holds sounds loaded after the screen is up.
        listen();
        return screen;
    }

    /** The word row on screen. */
    public static View row(Activity lesson) {
        // The short idle lets the adapter bind its row. getChildAt(0) is the first bound child and
        // is null if nothing is bound yet.
        Host.idle(100);
        return ((RecyclerView) lesson.findViewById(R.id.recycler_En)).getChildAt(0);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Both the clip description label and the plain-text clip item carry label, which the drag
     * methods below set to the tile's letter.
     */
    public static DragEvent event(int action, String label) {
        return DragEventBuilder.newBuilder().setAction(action)
                .setClipDescription(new ClipDescription(label, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}))
                .setClipData(ClipData.newPlainText(label, label)).build();
    }

    /**
     * Long-presses tile (the app's long-press listener starts the drag, the tile's letter as the clip
     * label) and carries it over slot; lets it go there when drop, else drags it out again. Returns
     * whether the slot took the drop.
     */
    public static boolean drag(View row, int tile, int slot, boolean drop) {
        TextView from = row.findViewById(TILES[tile]);
        View to = row.findViewById(SLOTS[slot]);
        // Runs the app's own long-press listener first, so whatever it sets up when a drag starts
        // is in place before the events arrive.
        from.performLongClick();
        String label = from.getText().toString();
        // The order follows the system's: STARTED and ENTERED, then either DROP or EXITED, and
        // ENDED in both cases.
        to.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, label));
        to.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENTERED, label));
        // For DROP, the dispatch result is what the slot's listener returned, meaning whether it
        // accepted the letter.
        boolean taken = to.dispatchDragEvent(event(drop ? DragEvent.ACTION_DROP : DragEvent.ACTION_DRAG_EXITED, label));
        to.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, label));
        // When drop is false, taken holds the EXITED result and is ignored, so a drag out always
        // reports false.
        return drop && taken;
    }

    /** Drags tile i onto slot i for each i. */
    public static void buildRight(View row, int letters) {
        // letters must not be more than 4, the length of TILES and SLOTS.
        for (int i = 0; i < letters; i++) {
            drag(row, i, i, true);
        }
    }

    /** Drops the first two tiles on each other's slot, the rest on their own. */
    public static void buildWrong(View row, int letters) {
        // Needs at least two letters. Swapping the first two tiles puts a wrong letter in both of
        // the first two slots.
        drag(row, 0, 1, true);
        drag(row, 1, 0, true);
        for (int i = 2; i < letters; i++) {
            drag(row, i, i, true);
        }
    }

    /**
     * Static, so it spans tests; listen() empties it each time a screen is started.
     */
    private static final List<DataSource> HEARD = new ArrayList<>();

    /** Makes sounds playable, as Host does, and notes each sound the app loads from now on. */
    public static void listen() {
        HEARD.clear();
        // Robolectric asks this provider each time the app sets a data source. It answers with a
        // 500 ms duration and no preparation delay, so every sound can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            HEARD.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    /** Whether the app has loaded the raw sound since listen(). */
    public static boolean heard(int raw) {
        // Matches only a sound the app loaded by this exact android.resource URI built from the
        // package and the raw id.
        return HEARD.contains(DataSource.toDataSource("android.resource://com.pelrirex/" + raw));
    }
}
