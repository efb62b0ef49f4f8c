/*
 * Runs one of three deferred jobs picked by mode, reading the same three fields as different types
 * in each branch. Modes 0 and 1 work on a quiz row. Mode 1 first slides and fades in the three
 * option views through the adapter's single AnimationController. Both modes then pass the
 * animator, holder and adapter to QuizAdapter.shuffleRadioButtons. Every other mode builds the
 * emoji font configuration, gives its metadata loader the supplied executor and starts loading,
 * sending any failure to the callback and shutting the executor down.
 */
package app.lesson;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;

import animation.AnimationController;
import emoji.FontConfig;
import emoji.FontMetadataLoader;
import emoji.LoaderCallback;
import emojiconfig.FontConfigFactory;
import emojiinit.FontLoaderTask;
import speech.TtsHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode decides how the three fields are cast in run. Modes 0 and 1 expect a LessonViewHolder,
 * a QuizAdapter and an ObjectAnimator. Any other mode expects a FontLoaderTask, an emoji loader callback and a
 * ThreadPoolExecutor. Mismatched types fail with ClassCastException when run.
 */
public final class LessonRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 and 1 select the quiz paths, and any other value selects font
     * loading.
     */
    public final int mode;
    public final Object holder;
    public final Object owner;
    public final Object payload;

    /**
     * Stores the three objects untyped under the given mode, so the caller must pass the types
     * that mode's branch casts to.
     */
    public LessonRunnable(Object holder, Object owner, Object payload, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Shortcut for mode 1 that puts the animator in payload, the holder in holder and the adapter
     * in owner, matching the casts in that branch.
     */
    public LessonRunnable(ObjectAnimator animator, LessonViewHolder holder, QuizAdapter adapter) {
        this.mode = 1;
        this.owner = adapter;
        this.holder = holder;
        this.payload = animator;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LessonViewHolder lessonViewHolder = (LessonViewHolder) this.holder;
                QuizAdapter quizAdapter = (QuizAdapter) this.owner;
                ObjectAnimator val = (ObjectAnimator) this.payload;

                // Fails fast if either object is null, before shuffleRadioButtons can receive it.
                Intrinsics.checkNotNullParameter(lessonViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");

                QuizAdapter.shuffleRadioButtons(val, lessonViewHolder, quizAdapter);
                return;
            }
            case 1: {
                QuizAdapter quizAdapter = (QuizAdapter) this.owner;
                LessonViewHolder lessonViewHolder = (LessonViewHolder) this.holder;
                ObjectAnimator val = (ObjectAnimator) this.payload;

                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lessonViewHolder, "$holder");

                // Each option animates over four evenly spaced keyframes. For a 200 px wide view,
                // translationX goes -200, 30, -10, 0, so the view enters from the left, overshoots
                // to the right and settles. Alpha reaches 1 by the first third and then holds.
                View option = lessonViewHolder.optionOne;
                Intrinsics.checkNotNullParameter(option, "view");
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator translationX = ObjectAnimator.ofFloat(option, "translationX", ((float) option.getWidth()) * -1.0f, 30.0f, -10.0f, 0.0f);
                Intrinsics.checkNotNullExpressionValue(translationX, "ObjectAnimator.ofFloat(v\u2026X\", width, 30f, -10f, 0f)");
                float startAlpha = 0.0f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(option, "alpha", startAlpha, 1.0f, 1.0f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(alpha, "ObjectAnimator.ofFloat(v… \"alpha\", 0f, 1f, 1f, 1f)");

                // Both animators start at the same moment under one AnimatorSet.
                animatorSet.playTogether(translationX, alpha);


                // One controller serves all three options. Each option's set is assigned right
                // before its own start() call, so keep each assignment paired with its call.
                AnimationController animationController = quizAdapter.animationRunner;
                animationController.getClass();
                animationController.animatorSet = animatorSet;
                animationController.start();
                option = lessonViewHolder.optionTwo;
                Intrinsics.checkNotNullParameter(option, "view");
                animatorSet = new AnimatorSet();
                translationX = ObjectAnimator.ofFloat(option, "translationX", ((float) option.getWidth()) * -1.0f, 30.0f, -10.0f, 0.0f);
                Intrinsics.checkNotNullExpressionValue(translationX, "ObjectAnimator.ofFloat(v\u2026X\", width, 30f, -10f, 0f)");
                startAlpha = 0.0f;
                alpha = ObjectAnimator.ofFloat(option, "alpha", startAlpha, 1.0f, 1.0f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(alpha, "ObjectAnimator.ofFloat(v… \"alpha\", 0f, 1f, 1f, 1f)");
                animatorSet.playTogether(translationX, alpha);
                animationController.animatorSet = animatorSet;
                animationController.start();
                option = lessonViewHolder.optionThree;
                Intrinsics.checkNotNullParameter(option, "view");
                animatorSet = new AnimatorSet();
                // Same keyframes as the first two options, written with the int width negated
                // before it becomes a float.
                ObjectAnimator translateAnim = ObjectAnimator.ofFloat(option, "translationX", -option.getWidth(), 30f, -10f, 0f);
                Intrinsics.checkNotNullExpressionValue(translateAnim, "ObjectAnimator.ofFloat(v\u2026X\", width, 30f, -10f, 0f)");
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(option, "alpha", 0f, 1f, 1f, 1f);
                Intrinsics.checkNotNullExpressionValue(alphaAnim, "ObjectAnimator.ofFloat(v… \"alpha\", 0f, 1f, 1f, 1f)");
                animatorSet.playTogether(translateAnim, alphaAnim);
                animationController.animatorSet = animatorSet;
                animationController.start();
                QuizAdapter.shuffleRadioButtons(val, lessonViewHolder, quizAdapter);
                return;
            }
            default:
                FontLoaderTask loaderTask = (FontLoaderTask) this.holder;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.owner;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.payload;

                // Dereferences loaderTask before the try block, so a null task throws out of run
                // instead of reaching the callback.
                loaderTask.getClass();
                try {
                    FontConfig fontConfig = FontConfigFactory.create(loaderTask.context);
                    if (fontConfig == null) {
                        // Thrown inside the try so that the catch below passes it to the callback
                        // like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The cast requires the configured loader to be a FontMetadataLoader; any
                    // other implementation lands in the catch as ClassCastException.
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.metadataLoader;
                    // The write happens while holding metadataLoader.lock, so any thread that
                    // later synchronizes on that lock before reading executor sees the new value.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    // On success the executor is left running and is passed on, together with the
                    // callback, inside LoaderCallback.
                    fontConfig.metadataLoader.load(new LoaderCallback(callback, threadPoolExecutor));
                } catch (Throwable e) {
                    // Because Throwable is caught, errors as well as exceptions from creating the
                    // config, casting or starting the load reach onFailed, and then the executor
                    // is shut down.
                    callback.onFailed(e);
                    threadPoolExecutor.shutdown();
                }
        }
    }
}
