package app.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

/** Sets up a state list animator that drives a view's elevation. */
public abstract class ElevationHelper {

    /** Attribute holding a state list animator. */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS =
            new int[] {android.R.attr.stateListAnimator};


    /**
     * Applies a state list animator that sets the elevation of the given view.
     *
     * @param view The view to apply the elevation value to.
     * @param elevation The elevation value to apply to the view.
     */
    public static void applyElevationAnimator(View view, float elevation) {
        // One duration from an integer resource is shared by both enabled-state animators.
        int duration =
                view.getResources().getInteger(2131361794);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The first matching state wins
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled, 2130904078, -2130904079},
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration));

        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));

        // An empty state set matches every state, so this entry must stay last. It drops the view
        // to 0 at once when no earlier entry matches.
        stateListAnimator.addState(
                new int[0],
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

        view.setStateListAnimator(stateListAnimator);
    }
}
