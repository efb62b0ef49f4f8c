/*
 * Supplies views from the Finshh_E6 screen as a Kotlin Function0, so one class can back several
 * lazy lookups. The index fixed at construction picks the view: 0 and 1 give the two finish
 * buttons, 2 gives kase_lottie, 3 to 6 give specific text views, and any other value gives
 * tv_true.
 */
package app.ui.screen6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E6.Finshh_E6;
import com.pelrirex.R;

public final class FinishViewProvider extends Lambda implements Function0 {
    public final int index;

    public final Finshh_E6 activity;

    public FinishViewProvider(Finshh_E6 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Only indices 3 to 6 have their own ids here. Every other index, including 0 to 2, resolves
     * to tv_true.
     */
    public final TextView findTextView() {
        switch (this.index) {
            case 3:
                return activity.findViewById(R.id.textView6);
            case 4:
                return activity.findViewById(R.id.tv_false);
            case 5:
                return activity.findViewById(R.id.tv_percentage);
            case 6:
                return activity.findViewById(R.id.tv_size);
            default:
                return activity.findViewById(R.id.tv_true);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (Button) activity.findViewById(R.id.btn_finsh);
            case 1:
                return (Button) activity.findViewById(R.id.btn_finsh2);
            case 2:
                return (LottieAnimationView) activity.findViewById(R.id.kase_lottie);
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
