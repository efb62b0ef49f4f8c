/*
 * Runnable that attaches the activity's adapter to its RecyclerView, scrolls to wordIndex and
 * saves that index under d1. Only actionIndex 0 selects the non-advancing case. MainClickListener
 * posts the advancing variant with index 1, 2.5 s after its click.
 */
package app.ui.screen7;

import com.pelrirex.R;

import app.util.ViewUtils;
import media.PlayerHolder;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.E7.Main_E7;
import kotlin.jvm.internal.Intrinsics;




/**
 * A Runnable acting on Main_E7. Case 0 reattaches the adapter at the current wordIndex; the default
 * branch first moves to the next index and plays a sound.
 */
public final class MainTask implements Runnable {
    public final int actionIndex;
    public final Main_E7 activity;

    public MainTask(Main_E7 activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.actionIndex;
        Main_E7 activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView recycler = activity.getRecycler();
                LetterGridAdapter adapter = activity.adapter;
                // A null adapter throws the uninitialized-property exception under the name adp1,
                // and the throw null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                recycler.setAdapter(adapter);
                // wordIndex is used directly as the adapter position to scroll to.
                activity.getRecycler().scrollToPosition(activity.wordIndex);
                // wordIndex is stored under "d1" so the position can be restored later. apply()
                // writes the value in the background.
                activity.getEditor().putInt("d1", activity.wordIndex);
                activity.getEditor().apply();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int i4 = activity.wordIndex;
                // A wordIndex of -1 is treated as 1, so the next index becomes 2, not 0. Any other
                // value n becomes n + 1; for example 5 becomes 6.
                if (i4 == -1) {
                    i4 = 1;
                }
                activity.wordIndex = i4 + 1;
                RecyclerView recycler = activity.getRecycler();
                LetterGridAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                // The adapter is set again after the index changes, so the RecyclerView drops its
                // current views and binds them anew before scrolling.
                recycler.setAdapter(adapter);
                activity.getRecycler().scrollToPosition(activity.wordIndex);
                // The advanced index is saved under d1 the same way as in case 0.
                activity.getEditor().putInt("d1", activity.wordIndex);
                activity.getEditor().apply();
                PlayerHolder.releasePlayer();
                // The next_panel sound replaces the shared player. A newly created player is not
                // yet playing, so it is usually started and passed to releaseOnCompletion.
                PlayerHolder.player = MediaPlayer.create(activity, R.raw.next_panel);
                MediaPlayer mediaPlayer = PlayerHolder.player;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.stop();
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.reset();
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                return;
            }
        }
    }
}
