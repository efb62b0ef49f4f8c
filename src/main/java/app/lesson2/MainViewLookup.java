/*
 * Uses a fixed index to select one item of the main lesson screen: a view, the preferences file,
 * an editor for the activity's prefs or, for index 7, the action of going home. invoke handles the
 * layouts, the recycler, the preferences and the action itself, and sends the remaining indexes to
 * getTextView or getLottieView. BackPressCallback takes one of these as its callback, and there
 * only invoke's side effects matter.
 */
package app.lesson2;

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
import com.pelrirex.E3.Main_E3;

import dispatch.BaseActivity;


public final class MainViewLookup extends Lambda implements Function0 {
    public final int index;
    public final Main_E3 activity;

    public MainViewLookup(Main_E3 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Main_E3 activity = this.activity;
        switch (index) {
            case 0:
                return getLottieView();
            case 1:
                return getTextView();
            case 2:
                return (ConstraintLayout) activity.findViewById(R.id.con_next);
            case 3:
                return (ConstraintLayout) activity.findViewById(R.id.coon);
            case 4:
                // edit() is called on every invoke, so a caller must keep the returned editor and
                // use it for both the puts and apply.
                return ((SharedPreferences) activity.prefs.getValue()).edit();
            case 5:
                return getLottieView();
            case 6:
                return getLottieView();
            case 7:
                // Index 7 performs an action rather than a lookup. It sends the activity home and
                // returns Unit.
                Main_E3.goHome(activity);
                return Unit.INSTANCE;
            case 8:
                return getLottieView();
            case 9:
                return getLottieView();
            case 10:
                return getLottieView();
            case 11:
                // As with every lookup here, findViewById runs on each invoke and nothing is
                // cached.
                return (RecyclerView) activity.findViewById(R.id.recycler_En);
            case 12:
                // getSharedPreferences with MODE_PRIVATE opens the "data_En3" file for this app
                // only.
                return activity.getSharedPreferences("data_En3", Context.MODE_PRIVATE);
            case 13:
                return getTextView();
            case 14:
                return getTextView();
            case 15:
                return getTextView();
            case 16:
                return getTextView();
            default:
                return getTextView();
        }
    }

    /**
     * Covers index 1 and indexes 13 to 16. Any other value that reaches here, including 17 and
     * above or negatives, returns tv_true.
     */
    public final TextView getTextView() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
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
     * Index 10 has no case of its own and gets progressman_lottie from the default, as does any
     * other value not listed.
     */
    public final LottieAnimationView getLottieView() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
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
