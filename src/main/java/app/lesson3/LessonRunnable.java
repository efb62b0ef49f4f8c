/*
 * Moves the lesson list of the shared Main_E4 activity to its current position and saves that
 * position under "d1" in the activity's preferences editor. Mode 0 only shows the stored position
 * again; any other mode first advances it by one and then plays the next_panel sound through the
 * shared PlayerHolder player.
 */
package app.lesson3;

import app.util.ViewUtils;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.E4.Main_E4;

import media.PlayerHolder;
import com.pelrirex.R;

public final class LessonRunnable implements Runnable {

    public final int mode;
    public final Main_E4 activity;

    public LessonRunnable(Main_E4 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Main_E4 activity = this.activity;
        switch (mode) {
            case 0: {
                RecyclerView view = activity.getRecycler();
                // Setting the adapter again makes the RecyclerView rebind its rows before the
                // scroll.
                view.setAdapter(activity.adapter);
                activity.getRecycler().scrollToPosition(activity.currentPosition);
                activity.getEditor().putInt("d1", activity.currentPosition);
                activity.getEditor().apply();
                return;
            }
            default: {
                // Move to the next item, save the position and play the sound.
                if (activity.currentPosition == -1) {
                    activity.currentPosition = 1;
                }
                activity.currentPosition++;
                RecyclerView view = activity.getRecycler();
                view.setAdapter(activity.adapter);
                activity.getRecycler().scrollToPosition(activity.currentPosition);
                activity.getEditor().putInt("d1", activity.currentPosition);
                activity.getEditor().apply();
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(activity, R.raw.next_panel);
                PlayerHolder.player = player;
                // A player fresh from MediaPlayer.create is prepared but not playing, so the start
                // branch is the one taken after a successful create.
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
