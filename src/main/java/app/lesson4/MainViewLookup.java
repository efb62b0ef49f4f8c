/*
 * Deferred getter for Main_E5: each instance pairs one id with the activity, and invoke returns
 * that id's object, which is a view found by findViewById, the data_En5 preferences or an editor
 * on them. Id 7 instead opens home. Lottie ids go on to lottieView and label ids to textView, and
 * both switch on the same id again, so an id must be listed in both places to reach its own view.
 */
package app.lesson4;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E5.Main_E5;
import com.pelrirex.R;





public final class MainViewLookup extends Lambda implements Function0 {
    /**
     * Ids not listed in invoke, such as 17 or -1, fall through to textView and get tv_true.
     */
    public final int id;
    public final Main_E5 activity;

    public MainViewLookup(Main_E5 main_E5, int n) {
        super(0);
        this.id = n;
        this.activity = main_E5;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                return textView();
            }
            case 0: {
                return lottieView();
            }
            case 1: {
                return textView();
            }
            case 2: {
                return (ConstraintLayout) this.activity.findViewById(R.id.con_next);
            }
            case 3: {
                return (ConstraintLayout) this.activity.findViewById(R.id.coon);
            }
            case 4: {
                // Reads preferences through the activity's prefs lazy value; edit() makes a new
                // Editor on each call, so changes persist only through that editor's apply or
                // commit.
                return ((SharedPreferences) this.activity.prefs.getValue()).edit();
            }
            case 5: {
                return lottieView();
            }
            case 6: {
                return lottieView();
            }
            case 7: {
                // Unlike the other ids, this one has a side effect: it opens home and returns
                // Unit. BackPressCallback relies on invoke running it.
                Main_E5.openHome(this.activity);
                return Unit.INSTANCE;
            }
            case 8: {
                return lottieView();
            }
            case 9: {
                return lottieView();
            }
            case 10: {
                return lottieView();
            }
            case 11: {
                // Same view as ids 0–16 use, looked up fresh on each call; nothing is cached here.
                return (RecyclerView) this.activity.findViewById(R.id.recycler_En);
            }
            case 12: {
                // Private to the app; the system returns the same instance for the same name, so
                // this and the prefs used by id 4 share data if both use data_En5.
                return this.activity.getSharedPreferences("data_En5", Context.MODE_PRIVATE);
            }
            case 13: {
                return textView();
            }
            case 14: {
                return textView();
            }
            case 15: {
                return textView();
            }
            case 16: {
                return textView();
            }
        }
    }

    public final TextView textView() {
        switch (this.id) {
            case 1:
                // findViewById's generic result is cast on return, so a view of another type
                // throws ClassCastException.
                return this.activity.findViewById(R.id.btn_next);
            case 13:
                return this.activity.findViewById(R.id.tv_adrss);
            case 14:
                return this.activity.findViewById(R.id.tv_astad);
            case 15:
                return this.activity.findViewById(R.id.tv_count);
            case 16:
                return this.activity.findViewById(R.id.tv_false);
            // Reached by ids 17 and up and by negative ids, through invoke's default.
            default:
                return this.activity.findViewById(R.id.tv_true);
        }
    }

    public final LottieAnimationView lottieView() {
        switch (this.id) {
            case 0:
                return this.activity.findViewById(R.id.btn_back);
            case 5:
                return this.activity.findViewById(R.id.lottie_false);
            case 6:
                return this.activity.findViewById(R.id.lottie_true);
            case 8:
                return this.activity.findViewById(R.id.pepar_lottie);
            case 9:
                return this.activity.findViewById(R.id.progresscount_lottie);
            default:
                // Covers id 10 and every other id that reaches lottieView unlisted.
                return this.activity.findViewById(R.id.progressman_lottie);
        }
    }
}
