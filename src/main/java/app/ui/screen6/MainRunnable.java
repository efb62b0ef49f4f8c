/*
 * Moves the Main_E6 list to its saved position, either unchanged (index 0) or one step forward
 * (any other index). Both paths reattach the adapter, scroll to currentPosition and save it under
 * d1. The forward path also plays the next_panel clip.
 */
package app.ui.screen6;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson4.TileAdapter;

import com.pelrirex.E6.Main_E6;
import com.pelrirex.R;

public final class MainRunnable implements Runnable {
    public final int index;

    public final Main_E6 activity;

    public MainRunnable(Main_E6 activity, int i) {
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                RecyclerView recycler = activity.getRecycler();
                TileAdapter adapter = activity.adapter;
                // activity.adapter must be set before this runs. Otherwise Kotlin's
                // uninitialized-property exception named adp1 is thrown.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                // Reattaching the adapter makes the list rebuild its rows before the scroll to
                // currentPosition.
                recycler.setAdapter(adapter);
                activity.getRecycler().scrollToPosition(activity.currentPosition);
                activity.getEditor().putInt("d1", activity.currentPosition);
                activity.getEditor().apply();
                return;
            }
            default: {
                // A value of -1 is first set to 1 and then incremented, so it lands on 2. Any
                // other value moves up by one, for example 5 becomes 6.
                if (activity.currentPosition == -1) {
                    activity.currentPosition = 1;
                }
                activity.currentPosition++;
                RecyclerView recycler = activity.getRecycler();
                TileAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                recycler.setAdapter(adapter);
                activity.getRecycler().scrollToPosition(activity.currentPosition);
                // The advanced position is written under the same d1 key that case 0 uses.
                activity.getEditor().putInt("d1", activity.currentPosition);
                activity.getEditor().apply();
                // Uses the same sound sequence as ActionRunnable: release the previous player,
                // create the next_panel clip, start it and pass it to releaseOnCompletion.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(activity, R.raw.next_panel);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    PlayerHolder.player.stop();
                    PlayerHolder.player.reset();
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                } else {
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                return;
            }
        }
    }
}
