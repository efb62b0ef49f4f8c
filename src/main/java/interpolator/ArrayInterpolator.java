/*
 * Piecewise-linear interpolation through evenly spaced sample values; inputs at or beyond either
 * end return exactly 0 or 1.
 */
package interpolator;

import android.view.animation.Interpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class ArrayInterpolator implements Interpolator
{
	public final float[] values;
	public final float step;
	public ArrayInterpolator(float[] values)
	{
		this.values = values;
		this.step = 1 / (float)(values.length - 1);
	}

	@Override
	public final float getInterpolation(float x)
	{
		if (x >= 1)
			return 1;
		if (x <= 0)
			return 0;

		// Example with five values: step is 0.25, and x = 0.6 gives position 2 and weight 0.4,
		// blending values[2] toward values[3]; min keeps position+1 in bounds.
		int position = Math.min((int)(x * (values.length - 1)), values.length - 2);
		float quantized = (float)(position) * step;
		float diff = x - quantized;
		float weight = diff / step;

		return AnimationUtils.lerp(values[position], values[position + 1], weight);
	}
}
