/*
 * Looks up one Button under a root view on demand, as a Kotlin zero-argument function, so it fits
 * wherever a Function0 returning a Button is taken. The index fixed at construction picks the id:
 * 0 to 7 and any index outside 0 to 21 give buttno4, even indexes 8 to 20 give buttno5, and odd
 * indexes 9 to 21 give buttno6. invoke() delegates to findButton(), which does the lookup afresh
 * on each call.
 */
package app.lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.Button;

import com.pelrirex.R;



/**
 * Lazy button lookup. invoke() returns findButton() for every index, so the index-to-button mapping
 * lives only in findButton.
 */
public final class ButtonFinder extends Lambda<Button> implements Function0<Button> {
    /**
     * final, so a finder always resolves the same id; every int is accepted.
     */
    public final int index;
    /**
     * Searched by findViewById; it is not checked for null, so a null root fails only when the
     * button is requested.
     */
    public final View rootView;
     public ButtonFinder(View view, int i) {
        // super(0) gives Kotlin's Lambda base the function's arity, zero parameters.
        super(0);
        this.index = i;
        this.rootView = view;
  }
    @Override
    public final Button invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return findButton();
            case 1:
                return findButton();
            case 2:
                return findButton();
            case 3:
                return findButton();
            case 4:
                return findButton();
            case 5:
                return findButton();
            case 6:
                return findButton();
            case 7:
                return findButton();
            case 8:
                return findButton();
            case 9:
                return findButton();
            case 10:
                return findButton();
            case 11:
                return findButton();
            case 12:
                return findButton();
            case 13:
                return findButton();
            case 14:
                return findButton();
            case 15:
                return findButton();
            case 16:
                return findButton();
            case 17:
                return findButton();
            case 18:
                return findButton();
            case 19:
                return findButton();
            case 20:
                return findButton();
            case 21:
                return findButton();
            default:
                return findButton();


        }

    }



    // Each index maps to one of three buttons of the item layout.
    public final Button findButton() {
        int i = this.index;
        View view = this.rootView;
        // Example: index 13 is odd and between 9 and 21, so it resolves buttno6; index 22 falls to
        // the default and resolves buttno4.
        switch (i) {
            case 0:
                return (Button) view.findViewById(R.id.buttno4);
            case 1:
                return (Button) view.findViewById(R.id.buttno4);
            case 2:
                return (Button) view.findViewById(R.id.buttno4);
            case 3:
                return (Button) view.findViewById(R.id.buttno4);
            case 4:
                return (Button) view.findViewById(R.id.buttno4);
            case 5:
                return (Button) view.findViewById(R.id.buttno4);
            case 6:
                return (Button) view.findViewById(R.id.buttno4);
            case 7:
                return (Button) view.findViewById(R.id.buttno4);
            case 8:
                return (Button) view.findViewById(R.id.buttno5);
            case 9:
                return (Button) view.findViewById(R.id.buttno6);
            case 10:
                return (Button) view.findViewById(R.id.buttno5);
            case 11:
                return (Button) view.findViewById(R.id.buttno6);
            case 12:
                return (Button) view.findViewById(R.id.buttno5);
            case 13:
                return (Button) view.findViewById(R.id.buttno6);
            case 14:
                return (Button) view.findViewById(R.id.buttno5);
            case 15:
                return (Button) view.findViewById(R.id.buttno6);
            case 16:
                return (Button) view.findViewById(R.id.buttno5);
            case 17:
                return (Button) view.findViewById(R.id.buttno6);
            case 18:
                return (Button) view.findViewById(R.id.buttno5);
            case 19:
                return (Button) view.findViewById(R.id.buttno6);
            case 20:
                return (Button) view.findViewById(R.id.buttno5);
            case 21:
                return (Button) view.findViewById(R.id.buttno6);
            // Negative indexes and any above 21 land here and share buttno4 with indexes 0 to 7.
            default:
                return (Button) view.findViewById(R.id.buttno4);
        }
    }
}
