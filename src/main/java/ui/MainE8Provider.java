/*
 * A zero-argument function object bound to a Main_E8 activity and to an index chosen at
 * construction; each invoke resolves that index afresh. Views come from findViewById, with the
 * Lottie and text indexes grouped into findLottieView and findTextView. Index 4 builds a
 * preferences editor, 12 opens a preferences file and 7 runs goHome. Nothing is cached, so every
 * invoke repeats the lookup or the action.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E8.Main_E8;
import com.pelrirex.R;


/**
 * Resolves one object per index on demand through invoke(). Most indexes are views of the
 * activity, indexes 4 and 12 are preferences, and index 7 is a navigation action.
 */
public final class MainE8Provider extends Lambda implements Function0 {
    public final int index;
    public final Main_E8 activity;

    public MainE8Provider(Main_E8 activity, int index) {
        // Lambda's argument is the arity, 0 to match Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Reached from invoke with 0, 5, 6, 8, 9 and 10; 10 has no case of its own here and falls to
     * progress_lottie.
     */
    public final LottieAnimationView findLottieView() {
        switch (index) {
            case 0: return activity.findViewById(R.id.heart_lottie);
            case 5: return activity.findViewById(R.id.lottie_btnnext);
            case 6: return activity.findViewById(R.id.lottie_btnback);
            case 8: return activity.findViewById(R.id.progresscount_lottie);
            case 9: return activity.findViewById(R.id.progressman_lottie);
            default: return activity.findViewById(R.id.progress_lottie);
        }
    }

    /**
     * Reached from invoke with 1, 13, 14, 15 and every index that invoke's default catches. Index
     * 16 lands in invoke's default yet still finds tv_subtitle here, while 17 or a negative index
     * gives tv_Text.
     */
    public final TextView findTextView() {
        switch (index) {
            case 1: return activity.findViewById(R.id.tv_progress);
            case 13: return activity.findViewById(R.id.ten_txt);
            case 14: return activity.findViewById(R.id.tv_lesson_title);
            case 15: return activity.findViewById(R.id.tv_activity_name);
            case 16: return activity.findViewById(R.id.tv_subtitle);
            default: return activity.findViewById(R.id.tv_Text);
        }
    }

    @Override
    public final Object invoke() {
        switch(index) {

            case 0:
                return findLottieView();

            case 1:
                return findTextView();

            case 2:
                ConstraintLayout bottombar;
                // The inner switch tests index again, which is 2 here, so bottombar is returned.
                switch (index) {
                    case 2: bottombar = activity.findViewById(R.id.bottombar);
                        break;
                    default: bottombar = activity.findViewById(R.id.con_topbar);
                        break;
                }
                return bottombar;

            case 3:
                ConstraintLayout topbar;
                // The index here is always 3, so the inner switch takes its default and returns
                // con_topbar.
                switch (index) {
                    case 2: topbar = activity.findViewById(R.id.bottombar);
                        break;
                    default: topbar = activity.findViewById(R.id.con_topbar);
                        break;
                }
                return topbar;

            case 4:
                // The value of activity.prefs is cast to SharedPreferences, so a value of another
                // type throws ClassCastException. Edits on the returned editor are saved only when
                // apply or commit is called on it.
                return ((SharedPreferences) activity.prefs.getValue()).edit();

            case 5:
                return findLottieView();

            case 6:
                return findLottieView();

            case 7:
                // Main_E8's back action: it navigates home and returns the unit value.
                Main_E8.goHome(activity);
                return Unit.INSTANCE;

            case 8:
                return findLottieView();

            case 9:
                return findLottieView();

            case 10:
                return findLottieView();

            case 11:
                // rv_swiper has no typed helper; the view is returned as found.
                return activity.findViewById(R.id.rv_swiper);

            case 12:
                // The file name is fixed, so every call opens the same private file, named in the
                // data_EnN pattern.
                return activity.getSharedPreferences("data_En8", Context.MODE_PRIVATE);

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
