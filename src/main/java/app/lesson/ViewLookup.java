package app.lesson;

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
public final class ViewLookup extends Lambda implements Function0 {
    public final Main_E2 activity;
    public final int index;

    public ViewLookup(Main_E2 activity, int i) {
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
                return getLottieView();
            case 1:
                return getTextView();
            case 2:
                // The index test gives case 2 the first view and case 3 the second.
                return (ConstraintLayout) (this.index == 2 ? this.activity.findViewById(2131296444) : this.activity.findViewById(2131296454));
            case 3:
                return (ConstraintLayout) (this.index == 2 ? this.activity.findViewById(2131296444) : this.activity.findViewById(2131296454));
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
                return (RecyclerView) this.activity.findViewById(2131296733);
            case 12:
                // Mode 0 is MODE_PRIVATE.
                return this.activity.getSharedPreferences("data_En2", 0);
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
     * Only indexes 1 and 13 to 16 have their own view. Every other index gets the last lookup, and
     * it is null if the current layout lacks that view.
     */
    public final TextView getTextView() {
        BaseActivity baseActivity = this.activity;
        switch (this.index) {
            case 1:
                return (TextView) baseActivity.findViewById(2131296402);
            case 13:
                return (TextView) baseActivity.findViewById(2131296907);
            case 14:
                return (TextView) baseActivity.findViewById(2131296908);
            case 15:
                return (TextView) baseActivity.findViewById(2131296909);
            case 16:
                return (TextView) baseActivity.findViewById(2131296910);
            default:
                return (TextView) baseActivity.findViewById(2131296916);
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
                return (LottieAnimationView) baseActivity.findViewById(2131296397);
            case 5:
                return (LottieAnimationView) baseActivity.findViewById(2131296593);
            case 6:
                return (LottieAnimationView) baseActivity.findViewById(2131296596);
            case 8:
                return (LottieAnimationView) baseActivity.findViewById(2131296716);
            case 9:
                return (LottieAnimationView) baseActivity.findViewById(2131296725);
            default:
                return (LottieAnimationView) baseActivity.findViewById(2131296726);
        }
    }
}
