/*
 * Lets a Kotlin no-argument function look up one view of the splash screen, chosen by a fixed
 * index.
 */
package app.dialogreset;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.R;
import com.pelrirex.SplashScreen;

public final class SplashViewFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashScreen screen;
    /**
     * 0 gives the background ImageView, 1 the try-icon ConstraintLayout, and any other value the
     * Lottie animation view.
     */
    public final int index;

    public SplashViewFinder(SplashScreen screen, int index) {
        super(0);
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> (ImageView) screen.findViewById(R.id.backgroundItem);
            case 1 -> (ConstraintLayout) screen.findViewById(R.id.tryIconLayout);
            default -> (LottieAnimationView) screen.findViewById(R.id.tranzit);
        };
    }
}
