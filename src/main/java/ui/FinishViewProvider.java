package ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.E8.Finshh_E8;

import dispatch.BaseActivity;


/**
 * Returns one view from the activity, chosen by fallback. 0 and 1 give buttons, 2 gives a Lottie
 * view, and every other value gives a TextView.
 */
public final class FinishViewProvider extends Lambda implements Function0 {

    public final int fallback;

    public final Finshh_E8 activity;

    public FinishViewProvider(Finshh_E8 activity, int fallback) {
        super(0);
        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BaseActivity target = activity;
        switch (fallback) {
            case 0:
                Button button2;
                // The inner switch tests fallback again, so in case 0 it always takes the first
                // id.
                switch (fallback) {
                    case 0:
                        button2 = target.findViewById(2131296399);
                        break;
                    default:
                        button2 = target.findViewById(2131296400);
                        break;
                }
                return button2;

            case 1:
                Button button3;
                // fallback is 1 here, so the default id 2131296400 is always used.
                switch (fallback) {
                    case 0:
                        button3 = target.findViewById(2131296399);
                        break;
                    default:
                        button3 = target.findViewById(2131296400);
                        break;
                }
                return button3;

            case 2: {
                return (LottieAnimationView) target.findViewById(2131296572);
            }
            case 3: {
                return findTextView();
            }
            case 4: {
                return findTextView();
            }
            case 5: {
                return findTextView();
            }
            case 6: {
                return findTextView();
            }
            default: {
                return findTextView();
            }
        }
    }

    public final TextView findTextView() {
        int pillId;

        switch (fallback) {
            case 3:
                pillId = 2131296851;
                break;
            case 4:
                pillId = 2131296910;
                break;
            case 5:
                pillId = 2131296911;
                break;
            case 6:
                pillId = 2131296915;
                break;
            // Any value other than 3 to 6 lands here. That covers invoke's default branch, meaning
            // 7 and above or negative values.
            default:
                pillId = 2131296916;
                break;
        }
        // findViewById returns null when the id is not in the activity's current layout.
        return activity.findViewById(pillId);
    }
}
