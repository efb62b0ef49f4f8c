/*
 * Performs one of two quiz-screen steps against a shared QuizAdapter and TextHolder. The clear
 * path empties both holder.editText and owner.savedText before reshuffling, so letter taps, which
 * append to savedText, start again from an empty answer. The reveal path animates owner.nextPanel,
 * swaps in a new sound through the shared PlayerHolder.player slot and calls
 * AppUtils.prepareActivity. It then enables holder.retryLottie and animates it through the same
 * owner.animationRunner. Case 1 and the default branch run identical steps, so every caseIndex
 * other than 0 behaves the same.
 */
package app.lesson2;

import com.pelrirex.R;
import util.AppUtils;
import app.animator.AnimatorBuilder;
import app.util.ViewUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import animation.AnimationController;
import app.lesson.QuizAdapter;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;


/**
 * Runs one of two actions chosen by caseIndex. Value 0 clears the typed answer and reshuffles the
 * letter line. Any other value shows owner.nextPanel, plays a sound and re-enables
 * holder.retryLottie.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Final, so the branch run() takes is fixed for each instance: 0 selects the clear path and
     * any other int selects the reveal path.
     */
    public final int caseIndex;
    public final TextHolder holder;
    public final QuizAdapter owner;

    /**
     * Always sets caseIndex to 0, so instances built here only ever run the clear path.
     */
    public ActionRunnable(QuizAdapter owner, TextHolder holder) {
        this.caseIndex = 0;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                TextHolder holder = this.holder;
                QuizAdapter owner = this.owner;
                // Clears the typed text
                TextView editText = holder.editText;
                CharSequence text = editText.getText();
                // subSequence(0, 0) is empty for any text, so the field becomes empty. savedText
                // is then read back from the field, which keeps the two in step before the
                // reshuffle.
                editText.setText(text.subSequence(0, 0).toString());
                owner.savedText = editText.getText().toString();
                editText.setText("");
                // Runs last, after the field and savedText are both empty, so the new letter order
                // starts with no typed answer.
                QuizAdapter.shuffleLetterLine(holder);
                return;
            }
            case 1: {
                QuizAdapter owner = this.owner;
                TextHolder holder = this.holder;
                AnimatorSet layoutAnimator = new AnimatorBuilder(15).build(owner.nextPanel);
                AnimationController animationRunner = owner.animationRunner;
                // One controller is reused. Its animatorSet is replaced before each start: first
                // for owner.nextPanel, then for retryLottie below.
                animationRunner.animatorSet = layoutAnimator;
                animationRunner.start();
                owner.nextPanel.setVisibility(View.VISIBLE);
                // The previous sound is released first. The new player, or null if create fails,
                // goes into the shared slot at once.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.next_panel);
                PlayerHolder.player = player;
                // A player returned by create is prepared but not yet started, so this test is
                // normally false and the else branch plays it. If create returned null,
                // checkNotNull in the else branch throws, and neither prepareActivity nor the
                // retryLottie steps run.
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
                AppUtils.prepareActivity(owner.context);
                View retryLottie = holder.retryLottie;
                retryLottie.setEnabled(true);
                animationRunner.animatorSet = new AnimatorBuilder(15).build(retryLottie);
                animationRunner.start();
                return;
            }
            // Copy of case 1, so values such as 2 or -1 reveal the next panel too. Any change to
            // the reveal steps has to be made in both branches.
            default: {
                QuizAdapter owner = this.owner;
                TextHolder holder = this.holder;
                AnimatorSet layoutAnimator = new AnimatorBuilder(15).build(owner.nextPanel);
                AnimationController animationRunner = owner.animationRunner;
                animationRunner.animatorSet = layoutAnimator;
                animationRunner.start();
                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.next_panel);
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
                AppUtils.prepareActivity(owner.context);
                View retryLottie = holder.retryLottie;
                retryLottie.setEnabled(true);
                animationRunner.animatorSet = new AnimatorBuilder(15).build(retryLottie);
                animationRunner.start();
                return;
            }
        }
    }

    /**
     * Takes caseIndex as given with no range check, since run() sends every non-zero value to the
     * reveal steps.
     */
    public ActionRunnable(QuizAdapter owner, TextHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.holder = holder;
    }
}
