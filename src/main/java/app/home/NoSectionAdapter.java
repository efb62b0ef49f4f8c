package app.home;

import android.content.Context;

import recycler.SnapScroller;

public final class NoSectionAdapter extends SnapScroller {
    /**
     * Always returns -1, overriding the SnapScroller preference.
     */
    @Override
    public final int snapPreference() {
        return -1;
    }

    public NoSectionAdapter(Context context) {
        super(context);
    }
}
