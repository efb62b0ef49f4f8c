/*
 * Supplies views, preferences and one action for Main_E6 as a Kotlin Function0, so one class can
 * back each of the activity's lazy fields. The index fixed at construction selects the result.
 * invoke sends animation indices through findLottieView and text indices through findTextView,
 * which map them to view ids. The layouts, recycler and preference objects are returned directly.
 */
package app.ui.screen6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E6.Main_E6;
import com.pelrirex.R;

public final class MainViewProvider extends Lambda implements Function0 {
    public final int index;
    public final Main_E6 activity;

    public MainViewProvider(Main_E6 mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    /**
     * Maps 1 to btn_next and 13 to 16 to their own text views. Any other index that reaches here,
     * including 17 and above from invoke, gives tv_true.
     */
    public final TextView findTextView() {
        switch (index) {
            case 1:
                return activity.findViewById(R.id.btn_next);
            case 13:
                return activity.findViewById(R.id.tv_adrss);
            case 14:
                return activity.findViewById(R.id.tv_astad);
            case 15:
                return activity.findViewById(R.id.tv_count);
            case 16:
                return activity.findViewById(R.id.tv_false);
            default:
                return activity.findViewById(R.id.tv_true);
        }
    }

    /**
     * invoke calls this for 0, 5, 6 and 8 to 10. Index 10 has no case of its own and falls through
     * to progressman_lottie.
     */
    public final LottieAnimationView findLottieView() {
        switch (index) {
            case 0:
                return activity.findViewById(R.id.btn_back);
            case 8:
                return activity.findViewById(R.id.pepar_lottie);
            case 9:
                return activity.findViewById(R.id.progresscount_lottie);
            case 5:
                return activity.findViewById(R.id.lottie_false);
            case 6:
                return activity.findViewById(R.id.lottie_true);
            default:
                return activity.findViewById(R.id.progressman_lottie);
        }
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return findLottieView();
            case 1:
                return findTextView();
            case 2:
                return (ConstraintLayout) activity.findViewById(R.id.con_next);
            case 3:
                return (ConstraintLayout) activity.findViewById(R.id.coon);
            case 4:
                // Opens an editor on the preferences held by activity.prefs. Changes made on it
                // take effect only after apply or commit.
                return ((SharedPreferences) activity.prefs.getValue()).edit();
            case 5:
                return findLottieView();
            case 6:
                return findLottieView();
            case 7:
                // Index 7 performs an action rather than a lookup. It leaves for home and returns
                // Unit, which is how MainBackCallback can use it as a back action.
                Main_E6.exitToHome(activity);
                return Unit.INSTANCE;
            case 8:
                return findLottieView();
            case 9:
                return findLottieView();
            case 10:
                return findLottieView();
            case 11:
                return (RecyclerView) activity.findViewById(R.id.recycler_En);
            case 12:
                // Opens the private preferences file data_En6, visible only to this app.
                return activity.getSharedPreferences("data_En6", Context.MODE_PRIVATE);

            case 13:
                return findTextView();
            case 14:
                return findTextView();
            case 15:
                return findTextView();
            case 16:
                return findTextView();
            default:
                return findTextView();
        }
    }
}
