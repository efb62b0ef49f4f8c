/*
 * Holds five parallel tables of 30 entries each, with one position per item: four letters and a
 * progress label. Position i across letterA to letterD gives that item's letters, and numbers
 * holds its label.
 */
package app.ui.screen6;


import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public abstract class PhraseTables {
    /**
     * Its size minus one, 29, is the last position, which MainClickListener checks before opening
     * the finish screen.
     */
    public static final ArrayList<Character> letterA = CollectionsKt.arrayListOf(new Character[]{
            'p','b','b','b','f','f','n','h','h','n',
            'n','f','d','d','g','h','n','c','c','b',
            'f','t','h','s','k','k','l','s','k','s'
    });

    public static final ArrayList<Character> letterB = CollectionsKt.arrayListOf(new Character[]{
            'l','l','o','a','o','i','o','a','a','u',
            'e','a','r','o','i','e','i','a','a','l',
            'l','r','o','t','i','i','o','w','i','k'
    });

    public static final ArrayList<Character> letterC = CollectionsKt.arrayListOf(new Character[]{
            'a','u','o','l','u','v','s','n','i','t',
            'c','c','u','l','r','a','n','k','r','u',
            'a','e','m','a','n','t','o','i','c','i'
    });

    public static final ArrayList<Character> letterD = CollectionsKt.arrayListOf(new Character[]{
            'y','e','k','l','r','e','e','d','r','s',
            'k','e','m','l','l','r','e','e','d','e',
            'g','e','e','r','g','e','k','m','k','p'
    });

    /**
     * Entry i reads (i+1)/30, so position 0 is 1/30 and position 29 is 30/30, matching the 30
     * letter positions.
     */
    public static final ArrayList<String> numbers = CollectionsKt.arrayListOf(new String[]{
            "1/30","2/30","3/30","4/30","5/30","6/30","7/30","8/30","9/30","10/30",
            "11/30","12/30","13/30","14/30","15/30","16/30","17/30","18/30","19/30","20/30",
            "21/30","22/30","23/30","24/30","25/30","26/30","27/30","28/30","29/30","30/30"
    });
}
