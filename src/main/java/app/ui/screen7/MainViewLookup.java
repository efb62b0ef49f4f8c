/*
 * Lazy value provider for Main_E7. Each instance keeps one index and, when invoked, returns the
 * view, preferences object or editor that index selects through findViewById or
 * getSharedPreferences. Animation views and text views are handed to two helper methods, grouped
 * by index. Index 7 runs returnHome instead of looking anything up.
 */
package app.ui.screen7;

import android.content.Context;
import com.pelrirex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E7.Main_E7;




import dispatch.BaseActivity;

public final class MainViewLookup extends Lambda implements Function0 {
    public final int index;
    public final Main_E7 activity;

    public MainViewLookup(Main_E7 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Main_E7 activity = this.activity;
        // Indexes outside 0 to 16, negatives included, reach default and so return tv_true through
        // findTextView.
        switch (this.index) {
            case 0:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
                return findAnimationView();
            case 1:
            case 13:
            case 14:
            case 15:
            case 16:
                return findTextView();
            case 2:
            case 3:
                switch (this.index) {
                    case 2:
                        return (ConstraintLayout) activity.findViewById(R.id.con_next);
                    default:
                        return (ConstraintLayout) activity.findViewById(R.id.coon);
                }
            case 4:
                // Index 4 calls edit() on the preferences held by activity.prefs, and it does so
                // each time it is invoked.
                return ((SharedPreferences) activity.prefs.getValue()).edit();
            case 7:
                // The only index with a side effect. It returns Unit, so a back callback using
                // it does not finish the activity.
                Main_E7.returnHome(activity);
                return Unit.INSTANCE;
            case 11:
                return (RecyclerView) activity.findViewById(R.id.recycler_En);
            case 12:
                // Index 12 returns the private preferences named data_En7 themselves, not an
                // editor.
                return activity.getSharedPreferences("data_En7", Context.MODE_PRIVATE);
            default:
                return findTextView();
        }
    }

    /**
     * Index 1 gives btn_next and indexes 13 to 16 give their own text views. Every other value
     * falls to tv_true, which invoke's default branch also relies on.
     */
    public final TextView findTextView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 1:
                return (TextView) activity.findViewById(R.id.btn_next);
            case 13:
                return (TextView) activity.findViewById(R.id.tv_adrss);
            case 14:
                return (TextView) activity.findViewById(R.id.tv_astad);
            case 15:
                return (TextView) activity.findViewById(R.id.tv_count);
            case 16:
                return (TextView) activity.findViewById(R.id.tv_false);
            default:
                return (TextView) activity.findViewById(R.id.tv_true);
        }
    }

    /**
     * Index 0 gives btn_back, and 5, 6, 8 and 9 give their own Lottie views. Any other value gives
     * progressman_lottie; of the indexes invoke passes here, that is only 10.
     */
    public final LottieAnimationView findAnimationView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                return (LottieAnimationView) activity.findViewById(R.id.btn_back);
            case 5:
                return (LottieAnimationView) activity.findViewById(R.id.lottie_false);
            case 6:
                return (LottieAnimationView) activity.findViewById(R.id.lottie_true);
            case 8:
                return (LottieAnimationView) activity.findViewById(R.id.pepar_lottie);
            case 9:
                return (LottieAnimationView) activity.findViewById(R.id.progresscount_lottie);
            default:
                return (LottieAnimationView) activity.findViewById(R.id.progressman_lottie);
        }
    }
}
