/*
 * Keeps the decor view in a fixed system UI mode by reapplying one flag set whenever the
 * fullscreen flag is cleared.
 */
package app.dialogreset;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiVisibilityListener(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        View decorView = this.decorView;
        // Re-apply the immersive full-screen flags once the system bars come back.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // 5894 is written whole and replaces every visibility flag the decor view had.
            decorView.setSystemUiVisibility(5894);
        }
    }
}
