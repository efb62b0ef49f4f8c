package ui;

import kotlin.Unit;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E8.Main_E8;
import com.pelrirex.R;


/**
 * Resolves one object per id on demand through a(). Most ids are views of the activity, ids 4 and
 * 12 are preferences, and id 7 is a navigation action.
 */
public final class MainE8Provider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final Main_E8 $this;

    public MainE8Provider(Main_E8 activity, int id) {
        super(0);
        this.$id = id;
        this.$this = activity;
    }

    public final LottieAnimationView findLottieView() {
        switch ($id) {
            case 0: return (LottieAnimationView) ($this).findViewById(R.id.heart_lottie);
            case 5: return (LottieAnimationView) ($this).findViewById(R.id.lottie_btnnext);
            case 6: return (LottieAnimationView) ($this).findViewById(R.id.lottie_btnback);
            case 8: return (LottieAnimationView) ($this).findViewById(R.id.progresscount_lottie);
            case 9: return (LottieAnimationView) ($this).findViewById(R.id.progressman_lottie);
            // Ids 0, 5, 6, 8 and 9 have their own views, and id 10 falls through to
            // progress_lottie.
            default: return (LottieAnimationView) ($this).findViewById(R.id.progress_lottie);
        }
    }

    public final TextView findTextView() {
        switch ($id) {
            case 1: return (TextView) ($this).findViewById(R.id.tv_progress);
            case 13: return (TextView) ($this).findViewById(R.id.ten_txt);
            case 14: return (TextView) ($this).findViewById(R.id.tv_lesson_title);
            case 15: return (TextView) ($this).findViewById(R.id.tv_activity_name);
            case 16: return (TextView) ($this).findViewById(R.id.tv_subtitle);
            // Only ids 1 and 13–16 have their own views, and any other id gets tv_Text.
            default: return (TextView) ($this).findViewById(R.id.tv_Text);
        }
    }

    @Override
    public final Object invoke() {
        Main_E8 activity = $this;
        int id = $id;
        switch(id) {

            case 0:
                return findLottieView();

            case 1:
                return findTextView();

            case 2:
                ConstraintLayout bottombar;
                switch (id) {
                    case 2: bottombar = (androidx.constraintlayout.widget.ConstraintLayout) ($this).findViewById(R.id.bottombar);
                        break;
                    default: bottombar = (androidx.constraintlayout.widget.ConstraintLayout) ($this).findViewById(R.id.con_topbar);
                        break;
                }
                return bottombar;

            case 3:
                ConstraintLayout topbar;
                // The id here is always 3, so the inner switch takes its default and returns
                // con_topbar.
                switch (id) {
                    case 2: topbar = (androidx.constraintlayout.widget.ConstraintLayout) ($this).findViewById(R.id.bottombar);
                        break;
                    default: topbar = (androidx.constraintlayout.widget.ConstraintLayout) ($this).findViewById(R.id.con_topbar);
                        break;
                }
                return topbar;

            case 4:
                // Changes persist only when apply() or commit() is called on the editor returned
                // here.
                return ((SharedPreferences) $this.prefs.getValue()).edit();

            case 5:
                return findLottieView();

            case 6:
                return findLottieView();

            case 7:
                // This case has a side effect: it navigates home and returns the unit value, which
                // BackPressCallback tests for null.
                Main_E8.goHome(activity);
                return Unit.INSTANCE;

            case 8:
                return findLottieView();

            case 9:
                return findLottieView();

            case 10:
                return findLottieView();

            case 11:
                return (RecyclerView) ($this).findViewById(R.id.rv_swiper);

            case 12:
                // Mode 0 is MODE_PRIVATE.
                return activity.getSharedPreferences("data_En8", 0);

            case 13:
                return findTextView();

            case 14:
                return findTextView();

            case 15:
                return findTextView();

            default:
                return findTextView();
        }
    }
}
