// Stand-in for the Mobile Ads SDK's ad WebView: G() the view to move, j0() its ad state,
// X0(true) marks it as moved into an overlay.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class gg extends View {
    public boolean inOverlay;

    public gg(Context context) {
        super(context);
    }

    public View G() {
        return this;
    }

    public Object j0() {
        return getTag();
    }

    public void X0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }
}
