/*
 * Lazy view lookup for the Finshh_E7 screen. Each instance keeps one fixed index and, when
 * invoked, calls findViewById on the activity for the view that index selects. Indexes 0 and 1
 * give buttons, 2 gives the Lottie view, and every other index goes to findTextView. Nothing is
 * cached in this class, so each invoke performs a new lookup.
 */
package app.ui.screen7;

import com.pelrirex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E7.Finshh_E7;



import dispatch.BaseActivity;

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
                        return (Button) activity.findViewById(R.id.btn_finsh);
                    default:
                        return (Button) activity.findViewById(R.id.btn_finsh2);
                }
            case 2:
                return (LottieAnimationView) activity.findViewById(R.id.kase_lottie);
            default:
                return findTextView();
        }
    }

    /**
     * Covers indexes 3 to 6 by id. Any other value, including negatives and 7 or more, yields
     * tv_true; for example index 4 returns tv_false and index 9 returns tv_true.
     */
    public final TextView findTextView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 3:
                return (TextView) activity.findViewById(R.id.textView6);
            case 4:
                return (TextView) activity.findViewById(R.id.tv_false);
            case 5:
                return (TextView) activity.findViewById(R.id.tv_percentage);
            case 6:
                return (TextView) activity.findViewById(R.id.tv_size);
            default:
                return (TextView) activity.findViewById(R.id.tv_true);
        }
    }
}
