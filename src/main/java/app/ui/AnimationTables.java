/*
 * Static tables shared by their readers: six lists of characters and one list of progress labels.
 * Each list holds 17 entries, so one index from 0 to 16 picks an entry from every list.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class AnimationTables {

    /**
     * arrayListOf returns a mutable ArrayList. Any element changed or removed through this static
     * field is seen by every reader and can break the shared length of 17.
     */
    public static final java.util.ArrayList letterSetA =
            CollectionsKt.arrayListOf(new Character[]{'p', 's', 'c', 'o', 'y', 'o', 'f', 'm', 's', 'f', 'g', 's', 'c', 's', 's', 'b', 'i'});

    public static final java.util.ArrayList letterSetB =
            CollectionsKt.arrayListOf(new Character[]{'e', 'e', 'a', 'l', 'e', 'r', 'a', 'o', 'i', 'a', 'a', 'q', 'i', 'h', 'p', 'e', 'n'});

    public static final java.util.ArrayList letterSetC =
            CollectionsKt.arrayListOf(new Character[]{'n', 'n', 'n', 'i', 'l', 'a', 't', 't', 's', 'm', 'r', 'u', 'r', 'a', 'h', 'h', 's'});

    public static final java.util.ArrayList letterSetD =
            CollectionsKt.arrayListOf(new Character[]{'c', 's', 'd', 'v', 'l', 'n', 'h', 'h', 't', 'i', 'd', 'a', 'c', 'p', 'i', 'i', 'e'});

    public static final java.util.ArrayList letterSetE =
            CollectionsKt.arrayListOf(new Character[]{'i', 'e', 'l', 'e', 'o', 'g', 'e', 'e', 'e', 'l', 'e', 'r', 'l', 'e', 'n', 'n', 'c'});

    public static final java.util.ArrayList letterSetF =
            CollectionsKt.arrayListOf(new Character[]{'l', 's', 'e', 's', 'w', 'e', 'r', 'r', 'r', 'y', 'n', 'e', 'e', 's', 'x', 'd', 't'});

    /**
     * The label at index i reads "(i+1)/17", so index 0 gives "1/17" and index 16 gives "17/17".
     */
    public static final java.util.ArrayList progressLabels =
            CollectionsKt.arrayListOf(new String[]{"1/17","2/17","3/17","4/17","5/17","6/17","7/17","8/17","9/17","10/17","11/17","12/17","13/17","14/17","15/17","16/17","17/17"});
}
