/*
 * Maps an index fixed at construction to one object of the Main_E2 screen. That object is a Lottie
 * or text view, one of two ConstraintLayouts, the RecyclerView, the data_En2 preferences, a new
 * editor of the activity's prefs, or, for index 7, the goHome action. invoke() handles the
 * non-view cases itself. It hands the Lottie and text cases to getLottieView and getTextView,
 * which switch on the same index a second time. Nothing is stored between calls, so each invoke()
 * searches the activity's current content view again.
 */
package app.lesson;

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
import com.pelrirex.E2.Main_E2;

import dispatch.BaseActivity;

// Lazy initializer for Main_E2: the index selects which view, preference or action is produced.
public final class MainViewLookup extends Lambda implements Function0 {
    /**
     * Every lookup searches this activity's current content view, so calls made before its layout
     * is set return null views.
     */
    public final Main_E2 activity;
    /**
     * Final, so one instance always yields the same kind of object; e.g. index 11 always gives the
     * RecyclerView.
     */
    public final int index;

    public MainViewLookup(Main_E2 activity, int i) {
        // Arity 0 matches Function0's no-argument invoke().
        super(0);
        this.index = i;
        this.activity = activity;
    }

    /**
     * Each call does a new lookup or action and keeps no result. Indexes without their own case
     * end in getTextView's default lookup.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 reaches getLottieView's case 0, which returns btn_back.
                return getLottieView();
            case 1:
                return getTextView();
            case 2:
                // The index test gives case 2 the first view and case 3 the second.
                return (ConstraintLayout) (this.index == 2 ? this.activity.findViewById(R.id.con_next) : this.activity.findViewById(R.id.coon));
            case 3:
                // Same expression as case 2, but index is 3 here, so the test fails and coon is
                // returned.
                return (ConstraintLayout) (this.index == 2 ? this.activity.findViewById(R.id.con_next) : this.activity.findViewById(R.id.coon));
            case 4:
                // Returns a new editor on every call. Edits are not saved until the caller applies
                // or commits them.
                return ((SharedPreferences) this.activity.prefs.getValue()).edit();
            case 5:
                return getLottieView();
            case 6:
                return getLottieView();
            case 7:
                // Case 7 runs an action instead of a lookup, and returns Unit.INSTANCE so the
                // result is never null.
                Main_E2.goHome(this.activity);
                return Unit.INSTANCE;
            case 8:
                return getLottieView();
            case 9:
                return getLottieView();
            case 10:
                return getLottieView();
            case 11:
                return (RecyclerView) this.activity.findViewById(R.id.recycler_En);
            case 12:
                // Mode 0 is MODE_PRIVATE.
                return this.activity.getSharedPreferences("data_En2", Context.MODE_PRIVATE);
            case 13:
                return getTextView();
            case 14:
                return getTextView();
            case 15:
                return getTextView();
            case 16:
                return getTextView();
            default:
                // Reached for any index below 0 or above 16; e.g. index 20 falls to getTextView's
                // default and gets tv_true.
                return getTextView();
        }
    }

    /**
     * Only indexes 1 and 13 to 16 have their own view. Every other index gets the last lookup, and
     * it is null if the current layout lacks that view.
     */
    public final TextView getTextView() {
        BaseActivity baseActivity = this.activity;
        switch (this.index) {
            case 1:
                return (TextView) baseActivity.findViewById(R.id.btn_next);
            case 13:
                return (TextView) baseActivity.findViewById(R.id.tv_adrss);
            case 14:
                return (TextView) baseActivity.findViewById(R.id.tv_astad);
            case 15:
                return (TextView) baseActivity.findViewById(R.id.tv_count);
            case 16:
                return (TextView) baseActivity.findViewById(R.id.tv_false);
            default:
                // From invoke() this default is reached only for indexes outside 0 to 16, since
                // every index from 2 to 12 has its own case there.
                return (TextView) baseActivity.findViewById(R.id.tv_true);
        }
    }

    /**
     * Indexes 0, 5, 6, 8 and 9 have their own view. Index 10 and every other index get the default
     * view.
     */
    public final LottieAnimationView getLottieView() {
        BaseActivity baseActivity = this.activity;
        switch (this.index) {
            case 0:
                return (LottieAnimationView) baseActivity.findViewById(R.id.btn_back);
            case 5:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottie_false);
            case 6:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottie_true);
            case 8:
                return (LottieAnimationView) baseActivity.findViewById(R.id.pepar_lottie);
            case 9:
                return (LottieAnimationView) baseActivity.findViewById(R.id.progresscount_lottie);
            default:
                // From invoke() only index 10 lands on this default, because every other index
                // that invoke() sends here is listed above.
                return (LottieAnimationView) baseActivity.findViewById(R.id.progressman_lottie);
        }
    }
}
