/*
 * Resolves views of the Finshh_E5 screen on demand. Each instance is a zero-argument Kotlin
 * function tied to one id and the activity, so it can be handed out as a deferred view getter.
 * invoke returns the views for ids 0–2 itself and passes every other id to textView, which
 * switches on the same id again.
 */
package app.lesson4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E5.Finshh_E5;
import com.pelrirex.R;




public final class FinishViewLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction; ids above 6 and negative ids end in tv_true through the default
     * branches.
     */
    public final int id;
    public final Finshh_E5 activity;

    public FinishViewLookup(Finshh_E5 finshh_E5, int n) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.id = n;
        this.activity = finshh_E5;
    }

    @Override
    public final Object invoke() {
        // Each cast is checked at run time, so a view of another type under that id throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return (Button) this.activity.findViewById(R.id.btn_finsh);
            case 1:
                return (Button) this.activity.findViewById(R.id.btn_finsh2);
            case 2:
                return (LottieAnimationView) this.activity.findViewById(R.id.kase_lottie);
            case 3:
                return textView();
            case 4:
                return textView();
            case 5:
                return textView();
            case 6:
                return textView();
            default:
                return textView();
        }
    }

    /**
     * Ids 3–6 each map to their own label; any other id gets tv_true. findViewById runs
     * again on every call.
     */
    public final TextView textView() {
        switch (this.id) {
            case 3:
                return (TextView) this.activity.findViewById(R.id.textView6);
            case 4:
                return (TextView) this.activity.findViewById(R.id.tv_false);
            case 5:
                return (TextView) this.activity.findViewById(R.id.tv_percentage);
            case 6:
                return (TextView) this.activity.findViewById(R.id.tv_size);
            default:
                return (TextView) this.activity.findViewById(R.id.tv_true);
        }
    }
}
