/*
 * Keeps the CollapsingToolbarLayout it is built with and registers as an app bar offset listener;
 * offset changes reach it but change nothing.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarListener implements AppBarLayout.OnOffsetChangedListener {

    public final CollapsingToolbarLayout toolbar;

    public CollapsingToolbarListener(CollapsingToolbarLayout toolbar) {

        this.toolbar = toolbar;
    }

    // The copy keeps no body for the listener's one method.
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
