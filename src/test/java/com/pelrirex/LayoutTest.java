/*
 * Checks that a layout, inflated by its raw resource id under the app theme, holds an image, a
 * constraint layout and a Lottie view under the expected ids.
 */
package com.pelrirex;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    @Test
    public void splashLayoutInflatesWithItsViews() {
        android.content.Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null parent inflates the layout on its own, without attaching it to a container or
        // taking layout parameters from one.
        View root = LayoutInflater.from(context).inflate(0x7f0c0089, null);
        assertTrue(root.findViewById(R.id.backgroundItem) instanceof ImageView);
        assertTrue(root.findViewById(R.id.tryIconLayout) instanceof ConstraintLayout);
        assertTrue(root.findViewById(R.id.tranzit) instanceof LottieAnimationView);
    }
}
