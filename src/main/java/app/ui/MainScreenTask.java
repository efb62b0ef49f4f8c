/*
 * A Runnable that acts on a Main_E8 activity, and taskId picks what it does. Id 0 puts the
 * activity's adapter on its RecyclerView, scrolls to wordIndex and saves that index under "d1".
 * Any other id first moves wordIndex forward, then does the same and plays the next_panel sound.
 * The adapter must be set before run is called.
 */
package app.ui;

import com.pelrirex.R;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.dialogreset.MediaCompletionListener;
import app.ui.screen7.LetterGridAdapter;
import com.pelrirex.E8.Main_E8;

public final class MainScreenTask implements Runnable {

    /**
     * Reference to the parent activity, passed via constructor.
     */
    public final Main_E8 activity;

    public final int taskId;

    public MainScreenTask(Main_E8 activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                // Throws if activity is null, with "this$0" in the message.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                RecyclerView view = activity.getRecycler();
                LetterGridAdapter adapter = activity.adapter;
                // An unset adapter throws UninitializedPropertyAccessException naming adp1, so the
                // throw null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                view.setAdapter(adapter);
                activity.getRecycler().scrollToPosition(activity.wordIndex);

                // The index is saved after the scroll, so the stored value matches the position
                // shown.
                activity.getEditor().putInt("d1", activity.wordIndex);
                activity.getEditor().apply();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A value of -1 is first turned into 1, so the increment below gives 2. A starting
                // value of 0 gives 1.
                if (activity.wordIndex == -1) {
                    activity.wordIndex = 1;
                }

                activity.wordIndex++;

                RecyclerView view = activity.getRecycler();
                LetterGridAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                view.setAdapter(adapter);
                activity.getRecycler().scrollToPosition(activity.wordIndex);

                activity.getEditor().putInt("d1", activity.wordIndex);
                activity.getEditor().apply();

                MediaPlayer player = MediaPlayer.create(activity, R.raw.next_panel);
                player.start();
                player.setOnCompletionListener(new MediaCompletionListener(1));
            }
        }
    }
}
