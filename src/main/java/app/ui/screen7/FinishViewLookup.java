package app.ui.screen7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E7.Finshh_E7;



import dispatch.BaseActivity;

/**
 * Resolves one view of Finshh_E7, chosen by index: 0 and 1 are buttons, 2 is an animation view,
 * and 3 or more is a text view.
 */
public final class FinishViewLookup extends Lambda implements Function0 {
    public final int index;
    public final Finshh_E7 activity;

    public FinishViewLookup(Finshh_E7 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        int i = this.index;
        switch (i) {
            case 0:
            case 1:
                switch (i) {
                    case 0:
                        // findViewById returns null if the id is absent. A view of a different
                        // type causes a ClassCastException at the cast.
                        return (Button) activity.findViewById(2131296399);
                    default:
                        return (Button) activity.findViewById(2131296400);
                }
            case 2:
                return (LottieAnimationView) activity.findViewById(2131296572);
            default:
                return findTextView();
        }
    }

    public final TextView findTextView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 3:
                return (TextView) activity.findViewById(2131296851);
            case 4:
                return (TextView) activity.findViewById(2131296910);
            case 5:
                return (TextView) activity.findViewById(2131296911);
            case 6:
                return (TextView) activity.findViewById(2131296915);
            // Any index not listed here, including 7 and up, resolves this id.
            default:
                return (TextView) activity.findViewById(2131296916);
        }
    }
}
