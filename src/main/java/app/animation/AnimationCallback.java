/*
 * Reports view animation events through the ViewPropertyAnimatorListener callbacks, and the
 * constructor picks one of two behaviours. In group mode every animator of a
 * ViewPropertyAnimatorCompatSet reports to this one callback. It reads the set's mAnimators,
 * mListener and mIsStarted by field name through Hidden.get and Hidden.set, so the set's listener
 * hears one start when the first animator starts and one end after the last one ends. In view mode
 * the view is shown on start and gets the stored visibility on end, unless a cancel came first.
 */
package app.animation;

import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

import app.ui2.Hidden;

/**
 * Callback whose behaviour is fixed by the constructor that sets mode. In mode 0 target is a
 * ViewPropertyAnimatorCompatSet. In mode 1 target is a View and counter holds a visibility value
 * instead of a count.
 */
public final class AnimationCallback extends ViewPropertyAnimatorListenerAdapter {
    // 0: counts the finished animations of a group, 1: applies a stored visibility to a view
    public final int mode;

    public final Object target;
    /**
     * In group mode this is true from the first start until the group ends, so later starts do not
     * call the listener again. In view mode a cancel sets it and nothing clears it.
     */
    public boolean started;
    public int counter;

    public AnimationCallback(ViewPropertyAnimatorCompatSet group) {
        mode = 0;
        this.target = group;
        this.started = false;
        this.counter = 0;
    }

    @Override
    public void onAnimationEnd(View view) {
        switch (mode) {
            case 0: {
                ViewPropertyAnimatorCompatSet group = (ViewPropertyAnimatorCompatSet) target;
                // The counter goes up before the compare. With three animators, the first two ends
                // give 1 and 2, and the third gives 3, which equals the list size and ends the
                // group.
                if (++counter == ((ArrayList) Hidden.get(group, ViewPropertyAnimatorCompatSet.class, "mAnimators")).size()) {

                    if (((ViewPropertyAnimatorListener) Hidden.get(group, ViewPropertyAnimatorCompatSet.class, "mListener")) != null) ((ViewPropertyAnimatorListener) Hidden.get(group, ViewPropertyAnimatorCompatSet.class, "mListener")).onAnimationEnd(null);
                    // Clearing the count, started and the set's mIsStarted lets the same set run
                    // again from zero.
                    counter = 0;
                    started = false;
                    Hidden.set(group, ViewPropertyAnimatorCompatSet.class, "mIsStarted", false);
                }
                break;
            }
            case 1: {
                View animatedView = (View) target;
                if (!started) {
                    // Here counter is the visibility passed to the second constructor, so
                    // View.GONE, for example, hides the view once it finishes animating.
                    animatedView.setVisibility(counter);
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(View view) {
        switch (mode) {
            case 1: {
                started = true;
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(View view) {
        switch (mode) {
            case 0: {
                ViewPropertyAnimatorCompatSet group = (ViewPropertyAnimatorCompatSet) target;
                if (!started) {
                    started = true;
                    if (((ViewPropertyAnimatorListener) Hidden.get(group, ViewPropertyAnimatorCompatSet.class, "mListener")) != null) ((ViewPropertyAnimatorListener) Hidden.get(group, ViewPropertyAnimatorCompatSet.class, "mListener")).onAnimationStart(null);
                }
                break;
            }
            case 1: {
                View animatedView = (View) target;
                // The view is shown at start so the animation can be seen even if the view was
                // hidden. The end callback then applies the stored visibility.
                animatedView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public AnimationCallback(View view, int visibility) {
        mode = 1;
        this.target = view;
        this.counter = visibility;
        this.started = false;
    }
}
