/*
 * A zero-argument function object that looks up one view of a Finshh_E8 activity each time it is
 * invoked, using the index fixed at construction. invoke handles the button and Lottie indexes
 * itself and hands the text indexes to findTextView, which maps them to ids. Nothing is cached:
 * each call runs findViewById again.
 */
package ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.pelrirex.E8.Finshh_E8;
import com.pelrirex.R;


/**
 * Returns one view from the activity, chosen by index. 0 and 1 give buttons, 2 gives a Lottie
 * view, and every other value gives a TextView.
 */
public final class FinishViewProvider extends Lambda implements Function0 {

    /**
     * Fixed for the object's life, so repeated invokes always resolve the same id.
     */
    public final int index;

    public final Finshh_E8 activity;

    public FinishViewProvider(Finshh_E8 activity, int index) {
        // Lambda's argument is the function's arity, 0 to match Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Example: index 5 takes case 5, and findTextView then maps 5 to tv_percentage.
        switch (index) {
            case 0:
                Button button2;
                // The inner switch tests index again, so in case 0 it always takes the first
                // id.
                switch (index) {
                    case 0:
                        button2 = activity.findViewById(R.id.btn_finsh);
                        break;
                    default:
                        button2 = activity.findViewById(R.id.btn_finsh2);
                        break;
                }
                return button2;

            case 1:
                Button button3;
                // index is 1 here, so the default id btn_finsh2 is always used.
                switch (index) {
                    case 0:
                        button3 = activity.findViewById(R.id.btn_finsh);
                        break;
                    default:
                        button3 = activity.findViewById(R.id.btn_finsh2);
                        break;
                }
                return button3;

            case 2: {
                // Returned untyped as Object, so no cast to a view class happens here.
                return activity.findViewById(R.id.kase_lottie);
            }
            case 3: {
                // Cases 3 to 6 and the default all call findTextView, which makes the real choice.
                return findTextView();
            }
            case 4: {
                return findTextView();
            }
            case 5: {
                return findTextView();
            }
            case 6: {
                return findTextView();
            }
            default: {
                return findTextView();
            }
        }
    }

    /**
     * The generic findViewById result is cast to TextView on return, so an id naming a view of
     * another type throws ClassCastException.
     */
    public final TextView findTextView() {
        int viewId;

        // Examples: index 4 gives tv_false, and index 7 gives tv_true.
        switch (index) {
            case 3:
                viewId = R.id.textView6;
                break;
            case 4:
                viewId = R.id.tv_false;
                break;
            case 5:
                viewId = R.id.tv_percentage;
                break;
            case 6:
                viewId = R.id.tv_size;
                break;
            // Any value other than 3 to 6 lands here. That covers invoke's default branch, meaning
            // 7 and above or negative values.
            default:
                viewId = R.id.tv_true;
                break;
        }
        // findViewById returns null when the id is not in the activity's current layout.
        return activity.findViewById(viewId);
    }
}
