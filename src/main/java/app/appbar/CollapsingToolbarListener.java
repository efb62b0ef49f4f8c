package app.appbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Keeps the toolbar reference and declares no methods of its own.
 */
public final class CollapsingToolbarListener implements RestartTask {

    public final CollapsingToolbarLayout toolbar;

    public CollapsingToolbarListener(CollapsingToolbarLayout toolbar) {

        this.toolbar = toolbar;
    }
}
