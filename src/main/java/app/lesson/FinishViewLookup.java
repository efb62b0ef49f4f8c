/*
 * Function0 lookups for views on the Finshh_E2 screen, picked by index. invoke finds a Button for
 * 0 and 1 and a LottieAnimationView for 2, and hands every other index to findTextView, which
 * switches on the same index again. Each call searches the activity anew, since nothing is cached
 * here.
 */
package app.lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E2.Finshh_E2;
import com.pelrirex.R;



/**
 * Lazy view lookup for the Finshh_E2 screen, one index per view.
 */
public final class FinishViewLookup extends Lambda implements Function0 {
    /**
     * Any value outside 0 to 6, negatives included, ends at the default of both switches and gets
     * textView2.
     */
    public final int index;
    public final Finshh_E2 activity;
    public FinishViewLookup(Finshh_E2 activity, int i) {
        // Lambda's arity is 0, matching the no-argument invoke.
        super(0);
        this.index = i;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Finshh_E2 activity = this.activity;
        switch (i) {


            case 0:
                // The inner switch repeats the outer index. Index 0 gives cre, and index 1 reaches
                // the inner default and gives home.
                switch (i) {
                    case 0:
                        // findViewById returns null when the layout has no such id, and the cast
                        // passes that null on.
                        return (Button) activity.findViewById(R.id.cre);
                    default:
                        return (Button) activity.findViewById(R.id.home);
                }

            case 1:
                switch (i) {
                    case 0:
                        return (Button) activity.findViewById(R.id.cre);
                    default:
                        return (Button) activity.findViewById(R.id.home);
                }

            case 2:
                // Index 2 is the only one that returns a LottieAnimationView, so callers must cast
                // the result of invoke() by index.
                return (LottieAnimationView) activity.findViewById(R.id.completed);
            // Cases 3 to 6 and default all call findTextView, so the id depends only on the stored
            // index.
            case 3:
                return findTextView();
            case 4:
                return findTextView();
            case 5:
                return findTextView();
            case 6:
                return findTextView();
            default:
                return findTextView();


        }

    }



    /**
     * Indices 3–6 pick distinct TextViews. Any other value, including 0–2 when called directly,
     * gives textView2.
     */
    public final TextView findTextView() {
        // Reads the stored index instead of taking a parameter, so when reached from invoke it
        // always agrees with the case taken.
        int i = this.index;
        Finshh_E2 activity = this.activity;
        switch (i) {
            case 3:
                return (TextView) activity.findViewById(R.id.tv7);
            case 4:
                return (TextView) activity.findViewById(R.id.scoreTextView);
            case 5:
                return (TextView) activity.findViewById(R.id.scoreTextView3);
            case 6:
                return (TextView) activity.findViewById(R.id.textView1);
            default:
                return (TextView) activity.findViewById(R.id.textView2);
        }
    }
}
