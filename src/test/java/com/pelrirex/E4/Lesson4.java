/*
 * Every helper works on the one data_En4 preferences file, so a test can seed a position or totals
 * before a screen opens and read back what it wrote. drag builds DragEvents itself and hands them
 * to the page's two slots in the order the platform delivers them.
 */
package com.pelrirex.E4;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.DragEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;

import app.lesson3.LessonViewHolder;

/** Lesson 4 as the tests drive it: its saved data, its page on screen and a drag of the hint. */
final class Lesson4 {
    static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data_En4", Context.MODE_PRIVATE);
    }

    static void save(String key, int value) {
        // commit writes synchronously, so the value is in place before the next screen reads it.
        data().edit().putInt(key, value).commit();
    }

    static int saved(String key) {
        // -1 as the default tells a missing key apart from a saved 0.
        return data().getInt(key, -1);
    }

    static Main_E4 open() {
        Main_E4 lesson = Host.start(Main_E4.class);
        Host.idle(200);
        return lesson;
    }

    /** The page on screen. */
    static LessonViewHolder page(Main_E4 lesson) {
        RecyclerView list = lesson.getRecycler();
        // Gives null when that position has no bound holder.
        return (LessonViewHolder) list.findViewHolderForAdapterPosition(lesson.currentPosition);
    }

    private static DragEvent event(int action, CharSequence label, boolean result) {
        DragEventBuilder event = DragEventBuilder.newBuilder().setAction(action).setResult(result);
        // Only events given a label carry a clip description. Only the drop also carries clip
        // data, as on the platform.
        if (label != null) {
            event.setClipDescription(new ClipDescription(label, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}));
            if (action == DragEvent.ACTION_DROP) {
                event.setClipData(new ClipData(label, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(label)));
            }
        }
        return event.build();
    }

    /**
     * A long press on the hint, then the drag as the system delivers it to the two targets: started,
     * the drop on target (none: let go outside them), ended.
     */
    static void drag(LessonViewHolder page, TextView target) {
        TextView hint = page.hintText;
        // The long press picks up the hint. Its tag is then used as the drag label, so the tag
        // must be a CharSequence.
        hint.performLongClick();
        CharSequence label = (CharSequence) hint.getTag();
        TextView[] targets = {page.questionSlot, page.answerSlot};
        for (TextView each : targets) {
            each.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, label, false));
        }
        if (target != null) {
            target.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENTERED, null, false));
            target.dispatchDragEvent(event(DragEvent.ACTION_DROP, label, false));
        }
        for (TextView each : targets) {
            // Every slot hears the end, with a result that is true only when something was
            // dropped.
            each.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, null, target != null));
        }
    }
}
