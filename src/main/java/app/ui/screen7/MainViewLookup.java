package app.ui.screen7;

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

/**
 * One lambda class backs many lazy values of Main_E7. index selects a view, the preferences, an
 * editor, or the return-home action.
 */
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
        switch (this.index) {
            case 0:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
                // Each index listed in these groups needs its own case in the helper; otherwise
                // the helper's default id is returned.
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
                        return (ConstraintLayout) activity.findViewById(2131296444);
                    default:
                        return (ConstraintLayout) activity.findViewById(2131296454);
                }
            case 4:
                // edit() returns a new Editor on each call, so writes meant to share one apply()
                // must go through the same returned editor.
                return ((SharedPreferences) activity.prefs.getValue()).edit();
            case 7:
                // The only index with a side effect. It returns Unit, so a back callback using
                // it does not finish the activity.
                Main_E7.returnHome(activity);
                return Unit.INSTANCE;
            case 11:
                return (RecyclerView) activity.findViewById(2131296733);
            case 12:
                // Mode 0 is Context.MODE_PRIVATE.
                return activity.getSharedPreferences("data_En7", 0);
            default:
                return findTextView();
        }
    }

    public final TextView findTextView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 1:
                return (TextView) activity.findViewById(2131296402);
            case 13:
                return (TextView) activity.findViewById(2131296907);
            case 14:
                return (TextView) activity.findViewById(2131296908);
            case 15:
                return (TextView) activity.findViewById(2131296909);
            case 16:
                return (TextView) activity.findViewById(2131296910);
            default:
                return (TextView) activity.findViewById(2131296916);
        }
    }

    public final LottieAnimationView findAnimationView() {
        int i = this.index;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                return (LottieAnimationView) activity.findViewById(2131296397);
            case 5:
                return (LottieAnimationView) activity.findViewById(2131296593);
            case 6:
                return (LottieAnimationView) activity.findViewById(2131296596);
            case 8:
                return (LottieAnimationView) activity.findViewById(2131296716);
            case 9:
                return (LottieAnimationView) activity.findViewById(2131296725);
            default:
                return (LottieAnimationView) activity.findViewById(2131296726);
        }
    }
}
