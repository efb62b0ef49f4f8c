/*
 * Resolves one view of the Finshh_E4 finish screen per call, chosen by an index set in the
 * constructor. invoke() only forwards to getValue(), which returns the two buttons and the Lottie
 * view itself and sends every other index to findTextView(). Results are typed Object, so the
 * caller casts to the type its index produces.
 */
package app.lesson3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E4.Finshh_E4;
import com.pelrirex.R;



/**
 * Returns one view of the finish activity per index: 0 and 1 give buttons, 2 a Lottie view, and 3
 * and up text views.
 */
public final class FinishViewLookup extends Lambda implements Function0 {
    /**
     * E.g. index 5 passes all of getValue's cases, goes to findTextView and yields tv_percentage.
     */
    public final int index;
    public final Finshh_E4 activity;

    public FinishViewLookup(Finshh_E4 finshh_E4, int i) {
        super(0);
        this.index = i;
        this.activity = finshh_E4;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    public final Object getValue() {
        // Declared before the inner switch so both of its branches assign it ahead of the one
        // return.
        Button button;
        switch (this.index) {
            case 0:
            case 1:
                // index is read again here: 0 gives the first button, 1 the second.
                switch (this.index) {
                    case 0:
                        button = this.activity.findViewById(R.id.btn_finsh);
                        break;
                    default:
                        // Only index 1 can reach this inner default, because the outer case admits
                        // just 0 and 1.
                        button = this.activity.findViewById(R.id.btn_finsh2);
                        break;
                }
                return button;
            case 2:
                return (LottieAnimationView) this.activity.findViewById(R.id.kase_lottie);
            default:
                return findTextView();
        }
    }

    /**
     * Reached only for indexes outside 0 to 2. Index 7 or more, or a negative index, falls to the
     * last id. findViewById searches the current content view, so call this after setContentView.
     */
    public final TextView findTextView() {
        switch (this.index) {
            case 3:
                return this.activity.findViewById(R.id.textView6);
            case 4:
                return this.activity.findViewById(R.id.tv_false);
            case 5:
                return this.activity.findViewById(R.id.tv_percentage);
            case 6:
                return this.activity.findViewById(R.id.tv_size);
            default:
                return this.activity.findViewById(R.id.tv_true);
        }
    }
}
