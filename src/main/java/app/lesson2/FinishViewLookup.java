/*
 * Returns one view of the finish screen, chosen by the index fixed at construction. invoke handles
 * indexes 0 to 2 itself, which give two buttons and a Lottie view, and passes every other index to
 * getTextView, which picks among the text views. Because the index cannot change, each view needs
 * its own instance.
 */
package app.lesson2;

import com.pelrirex.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E3.Finshh_E3;

import dispatch.BaseActivity;


public final class FinishViewLookup extends Lambda implements Function0 {
    public final int index;
    public final Finshh_E3 activity;

    public FinishViewLookup(Finshh_E3 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                // findViewById runs on each invoke, so the result is not cached here.
                return (Button) activity.findViewById(R.id.btn_finsh);
            case 1:
                return (Button) activity.findViewById(R.id.btn_finsh2);
            case 2:
                return (LottieAnimationView) activity.findViewById(R.id.kase_lottie);
            case 3:
                return getTextView();
            case 4:
                return getTextView();
            case 5:
                return getTextView();
            case 6:
                return getTextView();
            default:
                return getTextView();
        }
    }

    /**
     * Indexes 3 to 6 have their own views. Any other value that reaches here, such as 7 or -1,
     * returns tv_true.
     */
    public final TextView getTextView() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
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
