package app.ui.screen6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E6.Finshh_E6;

/**
 * Lazy view lookup for the finish screen. index fixes what invoke() returns: 0 and 1 give buttons,
 * 2 gives an animation view, and any other value gives a TextView.
 */
public final class FinishViewProvider extends Lambda implements Function0 {
    public final int index;

    public final Finshh_E6 activity;

    public FinishViewProvider(Finshh_E6 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Indexes 3 to 6 each map to their own view. Every other value shares the last id.
     */
    public final TextView findTextView() {
        switch (this.index) {
            case 3:
                return (TextView) activity.findViewById(2131296851);
            case 4:
                return (TextView) activity.findViewById(2131296910);
            case 5:
                return (TextView) activity.findViewById(2131296911);
            case 6:
                return (TextView) activity.findViewById(2131296915);
            default:
                return (TextView) activity.findViewById(2131296916);
        }
    }

    /**
     * The result type depends on index, so callers must cast to match the index they constructed
     * this with.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (Button) activity.findViewById(2131296399);
            case 1:
                return (Button) activity.findViewById(2131296400);
            case 2:
                return (LottieAnimationView) activity.findViewById(2131296572);
            case 3:
            case 4:
            case 5:
            case 6:
                return findTextView();
            default:
                return findTextView();
        }
    }
}
