package app.quiz;

import com.pelrirex.E1.Main_E1;

import widget.ActivityListener;

/**
 * Keeps a strong reference to the activity for as long as this object lives.
 */
public final class ActivityHolder implements ActivityListener {
    public final Main_E1 activity;

    public ActivityHolder(Main_E1 activity) {
        this.activity = activity;
    }
}
