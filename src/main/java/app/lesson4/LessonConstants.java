package app.lesson4;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;


/**
 * Holds lesson data for the English learning feature and UI progress labels.
 */
public abstract class LessonConstants {
    // first, middle and last letters of each three-letter word
    public static final ArrayList<Character> firstLetters = CollectionsKt.arrayListOf(new Character[]{'b', 'b', 'b', 'b', 'p', 'o', 't', 'e', 'e', 'h', 'd', 's', 't', 'r', 't', 'a', 's', 'b', 'k', 'd', 'i', 'v', 'l', 't', 'h', 'd', 'm', 'm', 'r', 's', 's', 'a', 'm', 'j', 'v', 'y', 'b', 'c', 'b', 'f', 's', 'z', 's', 's', 'm', 'n', 'a', 'e', 'f', 'b', 'a'});
    /**
     * Middle letters. Index i lines up with index i in firstLetters and lastLetters, so all three
     * lists must keep the same length (51) and be edited together.
     */
    public static final ArrayList<Character> middleLetters = CollectionsKt.arrayListOf(new Character[]{'a', 'u', 'o', 'e', 'e', 'n', 'w', 'y', 'a', 'a', 'o', 'e', 'e', 'e', 'e', 'n', 'u', 'i', 'e', 'i', 'n', 'e', 'e', 'e', 'o', 'a', 'a', 'o', 'e', 'u', 'k', 'r', 'i', 'a', 'a', 'e', 'u', 'a', 'o', 'o', 'i', 'o', 'e', 'e', 'a', 'u', 'n', 'a', 'i', 'i', 's'});
    /**
     * Last letters, aligned by index with the other two lists.
     */
    public static final ArrayList<Character> lastLetters = CollectionsKt.arrayListOf(new Character[]{'g', 's', 'y', 'e', 'n', 'e', 'o', 'e', 'r', 't', 'g', 'e', 'n', 'd', 'a', 't', 'n', 'g', 'y', 'g', 'k', 't', 'g', 'n', 't', 'y', 'p', 'm', 'd', 'n', 'y', 't', 'x', 'm', 'n', 's', 's', 'r', 'x', 'x', 'x', 'o', 'e', 'a', 't', 't', 't', 't', 'g', 'n', 'k'});
    /**
     * One label per word: index n shows "(n+1)/51", e.g. index 0 shows "1/51". Changing the word
     * count means rewriting every total.
     */
    public static final ArrayList<String> progressLabels = CollectionsKt.arrayListOf(new String[]{"1/51", "2/51", "3/51", "4/51", "5/51", "6/51", "7/51", "8/51", "9/51", "10/51", "11/51", "12/51", "13/51", "14/51", "15/51", "16/51", "17/51", "18/51", "19/51", "20/51", "21/51", "22/51", "23/51", "24/51", "25/51", "26/51", "27/51", "28/51", "29/51", "30/51", "31/51", "32/51", "33/51", "34/51", "35/51", "36/51", "37/51", "38/51", "39/51", "40/51", "41/51", "42/51", "43/51", "44/51", "45/51", "46/51", "47/51", "48/51", "49/51", "50/51", "51/51"});
}
