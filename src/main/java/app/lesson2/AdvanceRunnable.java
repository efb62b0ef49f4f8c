/*
 * Moves the lesson screen's quiz list to the saved position and stores that position. Mode 0 only
 * reattaches the adapter, scrolls to savedIndex and writes it to the editor under "d1". Any other
 * mode first advances savedIndex, does the same, and then replaces the shared PlayerHolder player
 * with the next_panel clip. NavClickListener posts mode 1 on the main looper 2.5 seconds after a
 * mode 0 click.
 */
package app.lesson2;

import com.pelrirex.R;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.QuizAdapter;
import app.util.ViewUtils;
import com.pelrirex.E3.Main_E3;

public final class AdvanceRunnable implements Runnable {
    public final int mode;
    public final Main_E3 activity;

    public AdvanceRunnable(Main_E3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Main_E3 activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = Main_E3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView recycler = activity.getRecycler();
                QuizAdapter quizAdapter = activity.adapter;
                // If the adapter is missing, the call reports the uninitialized "adp1" property
                // and throws, so nothing is scrolled or saved.
                if (quizAdapter != null) {
                    recycler.setAdapter(quizAdapter);
                    activity.getRecycler().scrollToPosition(activity.savedIndex);
                    // Both modes write the same key "d1", so it holds the last position scrolled
                    // to by either mode.
                    activity.getEditor().putInt("d1", activity.savedIndex);
                    activity.getEditor().apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adp1");
                throw null;
            }
            default: {
                int defaultIndex = Main_E3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is raised to 1 before the increment, so an unset index lands on 2: -1 becomes
                // 1 and then 2, while 4 simply becomes 5.
                if (activity.savedIndex == -1) {
                    activity.savedIndex = 1;
                }
                activity.savedIndex++;
                RecyclerView recycler2 = activity.getRecycler();
                QuizAdapter quizAdapter2 = activity.adapter;
                if (quizAdapter2 != null) {
                    recycler2.setAdapter(quizAdapter2);
                    activity.getRecycler().scrollToPosition(activity.savedIndex);
                    activity.getEditor().putInt("d1", activity.savedIndex);
                    activity.getEditor().apply();
                    // Any previous shared player is released before the new clip is created, so
                    // PlayerHolder.player holds only one player.
                    PlayerHolder.releasePlayer();
                    PlayerHolder.player = MediaPlayer.create(activity, R.raw.next_panel);
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    // A player that is not playing is started and passed to releaseOnCompletion. A
                    // player that is already playing is stopped, reset, released and set to null
                    // instead.
                    if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = PlayerHolder.player;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.start();
                        ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                        return;
                    }
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.stop();
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.reset();
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.release();
                    PlayerHolder.player = null;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adp1");
                throw null;
            }
        }
    }
}
