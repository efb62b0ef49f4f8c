/*
 * Static lookup tables built once when the class is initialized: five lists of characters and one
 * list of progress labels. Position i in every list belongs to the same step, so a reader takes
 * index i from each. The class is abstract and has only static members, so it is never
 * instantiated.
 */
package app.ui.screen7;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * All six lists hold 24 entries and are read by position, so they must keep the same length and
 * order. The finish check in MainClickListener uses letterSetA.size() - 1, which is 23.
 */
public abstract class LetterTables {
    /**
     * Raw ArrayList of boxed Character values, so readers cast each get() result.
     */
    public static final ArrayList letterSetA;
    public static final ArrayList letterSetB;
    public static final ArrayList letterSetC;
    public static final ArrayList letterSetD;
    public static final ArrayList letterSetE;
    /**
     * Holds String values, unlike the five Character lists above.
     */
    public static final ArrayList progressLabels;

    static {
        // final fixes only the reference; the list is a mutable ArrayList, so a change made
        // anywhere is seen by every reader.
        letterSetA = CollectionsKt.arrayListOf(new Character[]{'h','r','t','c','m','t','s','g','s','t','t','s','e','b','c','a','a','w','s','c','s','q','t','b'});
        letterSetB = CollectionsKt.arrayListOf(new Character[]{'e','u','h','o','o','e','a','r','m','o','a','e','i','l','o','p','r','h','t','a','m','u','h','e'});
        letterSetC = CollectionsKt.arrayListOf(new Character[]{'l','l','r','u','u','e','l','e','e','u','s','v','g','a','l','p','r','e','o','m','a','e','r','a'});
        letterSetD = CollectionsKt.arrayListOf(new Character[]{'l','e','e','n','t','t','a','e','l','c','t','e','h','c','o','l','o','r','n','e','l','e','o','c'});
        letterSetE = CollectionsKt.arrayListOf(new Character[]{'o','r','e','t','h','h','d','n','l','h','e','n','t','k','r','e','w','e','e','l','l','n','w','h'});
        // The label at index i reads "(i+1)/24", e.g. index 0 is "1/24". The total is written into
        // each string, so it does not follow a change in list length.
        progressLabels = CollectionsKt.arrayListOf(new String[]{"1/24", "2/24", "3/24", "4/24", "5/24", "6/24", "7/24", "8/24", "9/24", "10/24", "11/24", "12/24", "13/24", "14/24", "15/24", "16/24", "17/24", "18/24", "19/24", "20/24", "21/24", "22/24", "23/24", "24/24"});
    }
}
