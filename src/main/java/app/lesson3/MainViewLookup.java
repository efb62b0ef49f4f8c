/*
 * Turns an index fixed in the constructor into one object of the Main_E4 screen: a view, the
 * data_En4 preferences, a new editor of its prefs, or the navigateHome action for index 7.
 * invoke() handles the layout, list, preference and navigation cases itself. It passes Lottie and
 * text cases to findAnimationView and findTextView, which switch on the same index again. The
 * index table matches the lesson package's MainViewLookup case for case, while the view ids and
 * the preference file name differ.
 */
package app.lesson3;

import android.content.Context;
import dispatch.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E4.Main_E4;
import com.pelrirex.R;



/**
 * Lazily supplies the views and preference objects of {@link Main_E4}; the index selects which one.
 */
public final class MainViewLookup extends Lambda implements Function0 {
    /**
     * Chooses the object a() returns. Indices not listed in a() fall through to findTextView,
     * whose own default is txtUserAnswerT1.
     */
    public final int index;
    /**
     * Typed Main_E4 rather than BaseActivity because invoke() needs its prefs field and the static
     * navigateHome.
     */
    public final Main_E4 host;

    public MainViewLookup(Main_E4 main_e4, int i) {
        super(0);
        this.index = i;
        this.host = main_e4;
    }

    /**
     * Looks the view up again on every call, with no caching here. findViewById returns null when
     * the current layout has no such id, and the cast passes that null through.
     */
    @Override
    public final Object invoke() {
        // Read into locals once; index is final, so the nested switch below always sees the value
        // that chose case 2 or 3.
        int i = this.index;
        Main_E4 main_e4 = this.host;
        switch (i) {
            case 0:
                return findAnimationView();
            case 1:
                return findTextView();
            case 2:
            case 3:
                // Splits the shared case: index 2 gives btnAgain and index 3 gives btnReview.
                switch (i) {
                    case 2:
                        return (ConstraintLayout) main_e4.findViewById(R.id.btnAgain);
                    default:
                        return (ConstraintLayout) main_e4.findViewById(R.id.btnReview);
                }
            case 4:
                // edit() hands out a new Editor on each call, so changes must be applied from the
                // same returned object.
                return ((SharedPreferences) main_e4.prefs.getValue()).edit();
            case 5:
                return findAnimationView();
            case 6:
                return findAnimationView();
            case 7:
                // Unlike the other cases this performs an action, and repeats it on every call.
                Main_E4.navigateHome(main_e4);
                return Unit.INSTANCE;
            case 8:
                return findAnimationView();
            case 9:
                return findAnimationView();
            case 10:
                return findAnimationView();
            case 11:
                // Index 11 is the only one that returns a RecyclerView.
                return (RecyclerView) main_e4.findViewById(R.id.recyclerViewAnswer);
            case 12:
                // Mode 0 is Context.MODE_PRIVATE.
                return main_e4.getSharedPreferences("data_En4", Context.MODE_PRIVATE);
            case 13:
                return findTextView();
            case 14:
                return findTextView();
            case 15:
                return findTextView();
            case 16:
                return findTextView();
            default:
                // Indexes below 0 or above 16 land here; e.g. 17 reaches findTextView's default
                // and gets txtUserAnswerT1.
                return findTextView();
        }
    }

    /**
     * Any index not listed, including 0 and negatives, yields txtUserAnswerT1, so a wrong index
     * returns a view rather than failing.
     */
    public final TextView findTextView() {
        int i = this.index;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 1:
                // From invoke() only 1 and 13 to 16 reach these named cases; the default serves
                // out-of-range indexes and direct callers.
                return (TextView) baseActivity.findViewById(R.id.txtContainerT1);
            case 13:
                return (TextView) baseActivity.findViewById(R.id.txtContainerT2);
            case 14:
                return (TextView) baseActivity.findViewById(R.id.txtUserAnswerT2);
            case 15:
                return (TextView) baseActivity.findViewById(R.id.txtContainerTB);
            case 16:
                return (TextView) baseActivity.findViewById(R.id.txtResultA);
            default:
                return (TextView) baseActivity.findViewById(R.id.txtUserAnswerT1);
        }
    }

    /**
     * Index 10 and every unlisted index resolve to lottieAnimationGood.
     */
    public final LottieAnimationView findAnimationView() {
        // Called from invoke() for 0, 5, 6, 8, 9 and 10; each of those except 10 has its own case
        // below.
        int i = this.index;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 0:
                return (LottieAnimationView) baseActivity.findViewById(R.id.dialogView);
            case 5:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottieAnimation);
            case 6:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottieAnimationEnd);
            case 8:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottieAnimationWrong);
            case 9:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottieAnimationZero);
            default:
                return (LottieAnimationView) baseActivity.findViewById(R.id.lottieAnimationGood);
        }
    }
}
