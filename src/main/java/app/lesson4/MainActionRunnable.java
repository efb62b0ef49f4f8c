/*
 * Runnable posted on the main looper to move the Main_E5 list. Id 0 reattaches the adapter,
 * scrolls to currentPosition and saves it under d1. Any other id first advances currentPosition,
 * then does the same and plays the next-panel sound through the single player held in
 * PlayerHolder. MainClickListener posts id 1 2500 ms after a click. Both paths need the activity's
 * adapter set, or they throw the uninitialized-property error.
 */
package app.lesson4;

import app.util.ViewUtils;
import media.PlayerHolder;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.E5.Main_E5;



import kotlin.jvm.internal.Intrinsics;
import com.pelrirex.R;

public final class MainActionRunnable implements Runnable {
    public final int id;
    public final Main_E5 activity;

    public MainActionRunnable(Main_E5 main_E5, int n) {
        this.id = n;
        this.activity = main_E5;
    }

    @Override
    public final void run() {
        switch (this.id) {
            default: {
                Main_E5 lesson = this.activity;
                Intrinsics.checkNotNullParameter(lesson, "this$0");

                // advance to the next item and remember it
                if (lesson.currentPosition == -1) {
                    // -1 means no position yet; it becomes 1 here and the increment below makes it
                    // 2.
                    lesson.currentPosition = 1;
                }
                lesson.currentPosition++;
                RecyclerView recycler = lesson.getRecycler();
                TileAdapter tiles = lesson.adapter;
                if (tiles == null) {
                    // Raises Kotlin's lateinit error naming adp1, so a missing adapter stops the
                    // step before any scroll or save.
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
                // Setting the adapter again makes the RecyclerView rebind its items before the
                // scroll.
                recycler.setAdapter(tiles);
                lesson.getRecycler().scrollToPosition(lesson.currentPosition);
                // The key must match whatever reads d1 back; apply writes asynchronously, so the
                // value is in memory at once but on disk later.
                lesson.getEditor().putInt("d1", lesson.currentPosition);
                lesson.getEditor().apply();
                // The previous player is released first so PlayerHolder never holds two.
                PlayerHolder.releasePlayer();
                MediaPlayer create = MediaPlayer.create(lesson, R.raw.next_panel);
                PlayerHolder.player = create;
                // A new player that is not yet playing is started and released on completion;
                // otherwise it is stopped, reset, released and the slot cleared.
                if (create == null || !create.isPlaying()) {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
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
                }
                break;
            }
            case 0:
                Main_E5 owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                RecyclerView recyclerView = owner.getRecycler();
                TileAdapter tileAdapter = owner.adapter;
                if (tileAdapter != null) {
                    recyclerView.setAdapter(tileAdapter);
                    owner.getRecycler().scrollToPosition(owner.currentPosition);
                    owner.getEditor().putInt("d1", owner.currentPosition);
                    owner.getEditor().apply();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adp1");
                    throw null;
                }
        }
    }
}
