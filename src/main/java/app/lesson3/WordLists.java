/*
 * Holds the lesson's fixed word data as static mutable lists shared across the app. Each of the
 * three lists holds 56 entries, so a list position indexes all of them alike, and the progress
 * labels count those positions.
 */
package app.lesson3;

import util.AppUtils;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;



/**
 * Abstract and holding only static lists, so it is used through the class name.
 */
public abstract class WordLists {

    /**
     * LessonClickListener treats index 55, the last of these 56 words, as the end of the lesson.
     */
    public static final ArrayList<String> wordList = CollectionsKt.arrayListOf(new String[]{
            "Goodbye", "bag", "boy", "blue", "face", "ear", "pencil", "ruler", "nose", "hear",
            "orange", "green", "kitchen", "garden", "father", "brother", "ant", "kick", "skip",
            "big", "king", "hand", "dog", "tea", "sun", "card", "salad", "tree", "hello", "book",
            "girl", "red", "hair", "eye", "pen", "sharpener", "mouth", "see", "yellow", "black",
            "bathroom", "home", "mother", "sister", "insect", "throw", "swim", "small", "queen",
            "teeth", "camel", "cake", "star", "arrow", "olives", "apple"
    });

    /**
     * The same 56 words rotated by half: entry i is wordList entry (i + 28) mod 56, so index 0 is
     * hello and index 28 is Goodbye.
     */
    public static final ArrayList<String> shuffledWordList = CollectionsKt.arrayListOf(new String[]{
            "hello", "book", "girl", "red", "hair", "eye", "pen", "sharpener", "mouth", "see",
            "yellow", "black", "bathroom", "home", "mother", "sister", "insect", "throw", "swim",
            "small", "queen", "teeth", "camel", "cake", "star", "arrow", "olives", "apple",
            "Goodbye", "bag", "boy", "blue", "face", "ear", "pencil", "ruler", "nose", "hear",
            "orange", "green", "kitchen", "garden", "father", "brother", "ant", "kick", "skip",
            "big", "king", "hand", "dog", "tea", "sun", "card", "salad", "tree"
    });

    /**
     * Entry i reads (i + 1)/56, so index 0 is 1/56 and index 55 is 56/56; the denominator matches
     * the word count only while both lists keep 56 entries.
     */
    public static final ArrayList<String> progressFractions = CollectionsKt.arrayListOf(new String[]{
            "1/56", "2/56", "3/56", "4/56", "5/56", "6/56", "7/56", "8/56", "9/56", "10/56",
            "11/56", "12/56", "13/56", "14/56", "15/56", "16/56", "17/56", "18/56", "19/56",
            "20/56", "21/56", "22/56", "23/56", "24/56", "25/56", "26/56", "27/56", "28/56",
            "29/56", "30/56", "31/56", "32/56", "33/56", "34/56", "35/56", "36/56", "37/56",
            "38/56", "39/56", "40/56", "41/56", "42/56", "43/56", "44/56", "45/56", "46/56",
            "47/56", "48/56", "49/56", "50/56", "51/56", "52/56", "53/56", "54/56", "55/56",
            "56/56"
    });
}
