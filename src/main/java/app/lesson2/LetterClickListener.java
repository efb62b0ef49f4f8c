/*
 * Types one letter into the quiz answer when a tile is tapped. Each instance is bound to one
 * QuizAdapter, one ScreenData item, one TextHolder and a fixed caseIndex, so typing all nine
 * letters of an item takes listeners with nine different caseIndex values. A tap first replaces
 * the shared sound in PlayerHolder.player with a fresh tap sound. It then grows owner.savedText by
 * the chosen letter, mirrors it into holder.editText and hands control to
 * QuizAdapter.onLetterTyped. owner.savedText is the running answer shared with ActionRunnable,
 * whose clear path empties it again.
 */
package app.lesson2;

import com.pelrirex.R;
import app.util.ViewUtils;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import app.lesson.QuizAdapter;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;


/**
 * Handles a tap on one letter tile. It plays a sound, appends one of item's nine letters to
 * owner.savedText, shows the result and calls onLetterTyped. caseIndex picks the letter: 0 gives
 * text9, 1 to 7 give text1 to text7, and 8 or any other value gives text8.
 */
public final class LetterClickListener implements View.OnClickListener {

    /**
     * Selects which item field gets appended. Because it is final, a listener always types the
     * same letter of its item. Mapping: 0 reads text9, 3 reads text3, 8 reads text8, and 12 also
     * reads text8.
     */
    public final int caseIndex;
    public final QuizAdapter owner;
    public final TextHolder holder;

    /**
     * Read at tap time, not at construction, so any later change to item's text fields is seen by
     * the next tap.
     */
    public final ScreenData item;

    /**
     * Stores references only; nothing is read from owner or item until onClick.
     */
    public LetterClickListener(QuizAdapter owner, ScreenData item, TextHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs the same sequence of sound, append, display and notify. The branches
        // differ only in which item field they append.
        switch (caseIndex) {
            case 0: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                // A player from create has not started yet, so isPlaying() is normally false and
                // playback starts in the else branch. A null from create also reaches the else
                // branch. Every tap stores its new player in PlayerHolder.player, replacing
                // the previous reference.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                // The stop, reset and release branch runs only if the new player already reports
                // playing. It ends with PlayerHolder.player set to null, and no sound plays for
                // that tap.
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    // If PlayerHolder.player is null here, checkNotNull throws a
                    // NullPointerException, and the letter below is never appended.
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // The cast needs savedText to hold a String; any other type throws
                // ClassCastException. A null savedText would be concatenated as the four
                // characters null ahead of the letter. Example: savedText "ca" with text9 "t"
                // gives "cat".
                String str = (String) owner.savedText + item.text9;
                // savedText is updated before the field and before onLetterTyped, so both the
                // owner and the view hold the new answer when onLetterTyped runs.
                owner.savedText = str;
                textView.setText(str);
                // Static helper that takes owner explicitly, so it sees the savedText just
                // written.
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // From here on, indexes 1 to 7 line up with text1 to text7, unlike 0, which reads
            // text9.
            case 1: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // Example: savedText "bo" plus text1 "y" gives "boy", which is both stored and
                // shown.
                String str = (String) owner.savedText + item.text1;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Same steps as case 0 with text2. None of the nine branches calls a shared helper, so
            // a change to the sound or to the update order must be copied into each of them.
            case 2: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                String str = (String) owner.savedText + item.text2;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Reads text3; only the field differs from case 2.
            case 3: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // If savedText is empty, as right after ActionRunnable's clear path, the result is
                // just text3.
                String str = (String) owner.savedText + item.text3;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Reads text4.
            case 4: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // The whole string in the field is appended. If text4 held more than one
                // character, a single tap would add all of them.
                String str = (String) owner.savedText + item.text4;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Reads text5.
            case 5: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // No length limit is checked. Repeated taps keep appending, so three taps on a
                // tile whose text5 is "a" turn "" into "aaa".
                String str = (String) owner.savedText + item.text5;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Reads text6.
            case 6: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                // Sound handling is identical in all nine branches, so every letter makes the same
                // letter_tap sound whichever field it reads.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                String str = (String) owner.savedText + item.text6;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Reads text7, the last index that matches its field number.
            case 7: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                String str = (String) owner.savedText + item.text7;
                owner.savedText = str;
                textView.setText(str);
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
            // Catches 8 and every other int, including negatives and values above 8. An
            // out-of-range caseIndex types text8 instead of failing.
            default: {
                QuizAdapter owner = this.owner;
                ScreenData item = this.item;
                TextHolder holder = this.holder;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.letter_tap);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.stop();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.reset();
                    current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer current = PlayerHolder.player;
                    Intrinsics.checkNotNull(current);
                    current.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                TextView textView = holder.editText;
                // Example: caseIndex 8 with savedText "do" and text8 "g" gives "dog".
                String str = (String) owner.savedText + item.text8;
                owner.savedText = str;
                textView.setText(str);
                // onLetterTyped runs last in every branch, after the view already shows the new
                // text.
                QuizAdapter.onLetterTyped(owner, holder);
                return;
            }
        }
    }
}
