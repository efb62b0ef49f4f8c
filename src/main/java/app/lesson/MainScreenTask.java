/*
 * Moves Main_E2's list to its saved position, run as posted work. Both arms require
 * activity.adapter, re-attach it to the recycler, scroll to savedIndex and store that index under
 * key d1. The non-zero arm first advances savedIndex by one and afterwards plays next_panel
 * through the shared static player.
 */
package app.lesson;

import com.pelrirex.R;
import app.util.ViewUtils;
import media.PlayerHolder;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.E2.Main_E2;

import kotlin.jvm.internal.Intrinsics;


/**
 * Runnable posted on Main_E2. Action 0 re-attaches the adapter and scrolls to savedIndex; any
 * other value advances one item and plays a sound.
 */
public final class MainScreenTask implements Runnable {

    public final int action;
    public final Main_E2 activity;
    public MainScreenTask(Main_E2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void run() {
        int action = this.action;
        Main_E2 activity = this.activity;
        switch (action) {
            case 0:
                int dateInit = Main_E2.dateInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView recyclerView = activity.getRecycler();
                // adapter must be assigned before this runs; otherwise the call below throws
                // UninitializedPropertyAccessException under the name adp1.
                if (activity.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    // throw null raises NullPointerException, so this branch never goes on with a
                    // null adapter even if throwUninitializedPropertyAccessException returns.
                    throw null;
                }
                recyclerView.setAdapter(activity.adapter);
                // The index scrolled to is the same one written to d1, so the stored and shown
                // positions match.
                activity.getRecycler().scrollToPosition(activity.savedIndex);
                activity.getEditor().putInt("d1", activity.savedIndex);
                activity.getEditor().apply();
                break;
            default:
                int dateInitValue = Main_E2.dateInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 becomes 1 before the increment, so from -1 the list moves to position 2; from
                // 4 it moves to 5.
                if (activity.savedIndex == -1) {
                    activity.savedIndex = 1;
                }
                activity.savedIndex++;

                RecyclerView recycler = activity.getRecycler();
                // Same adapter requirement as action 0.
                if (activity.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                recycler.setAdapter(activity.adapter);
                activity.getRecycler().scrollToPosition(activity.savedIndex);
                activity.getEditor().putInt("d1", activity.savedIndex);
                activity.getEditor().apply();

                // Sound is handled only after the position is saved, so a failed create cannot
                // stop d1 from being written.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(activity, R.raw.next_panel);
                // A null from MediaPlayer.create skips the if branch and makes checkNotNull in the
                // else branch throw; otherwise the new player is started and passed to
                // releaseOnCompletion.
                if (PlayerHolder.player != null && PlayerHolder.player.isPlaying()) {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.stop();
                    MediaPlayer mediaPlayer2 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.reset();
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }


                break;


        }

    }
}
