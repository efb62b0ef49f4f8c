package app.animation;

import android.view.View;

import app.speech.TtsHolder;
import app.ui2.AnimatedView;

/**
 * Callback whose behaviour is fixed by the constructor that sets mode. In mode 0 target is an
 * AnimationGroup. In mode 1 target is an AnimatedView and counter holds a visibility value instead
 * of a count.
 */
public final class AnimationCallback extends TtsHolder {
    // 0: counts the finished animations of a group, 1: applies a stored visibility to a view
    public final int mode;

    public final Object target;
    public boolean started;
    public int counter;

    public AnimationCallback(AnimationGroup group) {
        mode = 0;
        this.target = group;
        this.started = false;
        this.counter = 0;
    }

    @Override
    public void onEnd() {
        switch (mode) {
            case 0: {
                AnimationGroup group = (AnimationGroup) target;
                // The group's end listener fires only once the number of onEnd calls reaches the
                // number of items. The state is then reset so the next run counts from zero.
                if (++counter == group.items.size()) {

                    if (group.listener != null) group.listener.onEnd();
                    counter = 0;
                    started = false;
                    group.running = false;
                }
                break;
            }
            case 1: {
                AnimatedView av = (AnimatedView) target;
                // started is set only by onCancel in this mode, so a cancelled animation leaves
                // the view at VISIBLE instead of applying the stored value.
                if (!started) {
                    av.view.setVisibility(counter);
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (mode) {
            case 1: {
                started = true;
                break;
            }
        }
    }

    @Override
    public void onStart() {
        switch (mode) {
            case 0: {
                AnimationGroup group = (AnimationGroup) target;
                // Only the first item to start notifies the listener. The flag stays set until the
                // last item ends.
                if (!started) {
                    started = true;
                    if (group.listener != null) group.listener.onStart();
                }
                break;
            }
            case 1: {
                AnimatedView av = (AnimatedView) target;
                av.view.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public AnimationCallback(AnimatedView av, int type) {
        mode = 1;
        this.target = av;
        // counter is reused here to hold the visibility that onEnd applies.
        this.counter = type;
        this.started = false;
    }
}
