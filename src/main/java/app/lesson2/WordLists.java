/*
 * Holds fixed word data for a spelling exercise as public static lists. words has 104 entries, and
 * progressLabels holds the matching counters "1/104" to "104/104". firstLetters and secondLetters
 * give, at each position, the first and second letter of the word at the same position in words.
 * The lists from thirdLetters to ninthLetters hold single letters that only sometimes match that
 * word. All lists are raw ArrayList, so readers get Object and must cast. final fixes only the
 * references, so any caller can still change the contents.
 */
package app.lesson2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and holding only static members, so it is never instantiated and is used only through
 * its fields.
 */
public abstract class WordLists {
    /**
     * Positions 0 to 103. For example, position 0 is "goodbye", position 100 is "up" and position
     * 103 is "umbrella".
     */
    public static final ArrayList words = CollectionsKt.arrayListOf(
            "goodbye", "play", "hello", "bag", "bus", "boy", "bee", "blue", "book", "pen", "pencil", "ruler",
            "sharpener", "red", "ball", "one", "two", "three", "four", "five", "numbers", "count", "eye", "ear",
            "nose", "mouth", "hand", "touch", "hair", "hat", "nuts", "neck", "face", "teeth", "salad", "drum", "dog",
            "doll", "girl", "green", "hear", "smell", "taste", "see", "senses", "seven", "eight", "nine", "ten",
            "cake", "card", "candle", "olives", "balloon", "yellow", "black", "orange", "color", "father", "mother",
            "brother", "sister", "flag", "family", "tea", "tree", "bedroom", "bathroom", "kitchen", "garden", "home",
            "apple", "ant", "arrow", "sun", "where", "star", "square", "triangle", "circle", "rectangle", "shapes",
            "pyramids", "sphinx", "stone", "camel", "small", "big", "king", "key", "kite", "queen", "look", "swim",
            "throw", "kick", "skip", "dig", "beach", "behind", "up", "insect", "ink", "umbrella"
    );

    /**
     * Checked entry by entry, each value is the first letter of the word at the same position in
     * words: "g" for "goodbye" at 0 and "u" for "umbrella" at 103.
     */
    public static final ArrayList firstLetters = CollectionsKt.arrayListOf(
            "g", "p", "h", "b", "b", "b", "b", "b", "b", "p", "p", "r", "s", "r", "b", "o", "t", "t", "f",
            "f", "n", "c", "e", "e", "n", "m", "h", "t", "h", "h", "n", "n", "f", "t", "s", "d", "d", "d",
            "g", "g", "h", "s", "t", "s", "s", "s", "e", "n", "t", "c", "c", "c", "o", "b", "y", "b", "o",
            "c", "f", "m", "b", "s", "f", "f", "t", "t", "b", "b", "k", "g", "h", "a", "a", "a", "s", "w",
            "s", "s", "t", "c", "r", "s", "p", "s", "s", "c", "s", "b", "k", "k", "k", "q", "l", "s", "t",
            "k", "s", "d", "b", "b", "u", "i", "i", "u"
    );

    /**
     * Each value is the second letter of the word at the same position: "o" for "goodbye", "l" for
     * "play" and "p" for "up" at 100.
     */
    public static final ArrayList secondLetters = CollectionsKt.arrayListOf(
            "o", "l", "e", "a", "u", "o", "e", "l", "o", "e", "e", "u", "h", "e", "a", "n", "w", "h", "o",
            "i", "u", "o", "y", "a", "o", "o", "a", "o", "a", "a", "u", "e", "a", "e", "a", "r", "o", "o",
            "i", "r", "e", "m", "a", "e", "e", "e", "i", "i", "e", "a", "a", "a", "l", "a", "e", "l", "r",
            "o", "a", "o", "r", "i", "l", "a", "e", "r", "e", "a", "i", "a", "o", "p", "n", "r", "u", "h",
            "t", "q", "r", "i", "e", "h", "y", "p", "t", "a", "m", "i", "i", "e", "i", "u", "o", "w", "h",
            "i", "k", "i", "e", "e", "p", "n", "n", "m"
    );

    /**
     * From this list on, a value need not be the word's own letter. Position 0 holds "i" although
     * "goodbye" has "o" third, and position 100 holds "f" for the two-letter "up".
     */
    public static final ArrayList thirdLetters = CollectionsKt.arrayListOf(
            "i", "a", "l", "g", "s", "y", "i", "u", "u", "n", "n", "l", "a", "d", "l", "e", "o", "r", "u",
            "v", "m", "u", "i", "r", "s", "u", "n", "u", "i", "t", "t", "c", "c", "i", "l", "u", "g", "l",
            "r", "e", "a", "e", "s", "j", "n", "v", "g", "e", "n", "k", "r", "n", "i", "l", "l", "a", "a",
            "l", "t", "t", "o", "c", "a", "m", "a", "e", "d", "t", "t", "r", "m", "b", "t", "v", "n", "e",
            "a", "u", "i", "r", "c", "a", "r", "h", "o", "m", "a", "g", "n", "y", "t", "e", "u", "i", "r",
            "c", "i", "g", "a", "h", "f", "s", "k", "b"
    );

    /**
     * Positions 0 and 1 hold "d" and "y", the fourth letters of "goodbye" and "play", while
     * position 2 holds "k" for "hello".
     */
    public static final ArrayList fourthLetters = CollectionsKt.arrayListOf(
            "d", "y", "k", "h", "h", "h", "h", "e", "k", "h", "c", "e", "r", "h", "v", "h", "h", "e", "r",
            "e", "b", "n", "r", "z", "e", "t", "d", "c", "r", "f", "s", "k", "e", "t", "q", "m", "t", "m",
            "l", "i", "r", "l", "t", "t", "t", "i", "h", "j", "j", "e", "d", "d", "v", "i", "i", "c", "n",
            "u", "h", "h", "t", "t", "g", "i", "c", "c", "r", "h", "c", "d", "e", "l", "c", "o", "c", "r",
            "r", "a", "a", "k", "t", "p", "a", "i", "n", "e", "l", "c", "g", "c", "e", "i", "k", "m", "o",
            "s", "p", "c", "c", "i", "c", "e", "c", "r"
    );

    /**
     * Position 0 holds "b", the fifth letter of "goodbye", while "play" at position 1, which has
     * only four letters, gets "f".
     */
    public static final ArrayList fifthLetters = CollectionsKt.arrayListOf(
            "b", "f", "o", "e", "e", "e", "a", "i", "e", "r", "i", "m", "p", "z", "e", "g", "e", "u", "g",
            "g", "e", "t", "g", "g", "g", "h", "g", "h", "g", "g", "g", "g", "u", "h", "d", "w", "e", "e",
            "e", "n", "n", "i", "e", "i", "e", "n", "t", "m", "m", "n", "n", "l", "e", "o", "o", "k", "g",
            "r", "e", "e", "h", "e", "k", "l", "k", "k", "o", "r", "h", "e", "k", "e", "k", "w", "k", "k",
            "k", "r", "n", "l", "a", "e", "m", "n", "e", "l", "k", "k", "c", "s", "c", "n", "m", "k", "w",
            "m", "c", "k", "h", "n", "k", "c", "m", "e"
    );

    /**
     * Position 0 holds "y", the sixth letter of "goodbye", and position 1 holds "b" for "play".
     */
    public static final ArrayList sixthLetters = CollectionsKt.arrayListOf(
            "y", "b", "y", "l", "l", "l", "p", "t", "l", "l", "l", "s", "e", "l", "m", "l", "l", "f", "j",
            "j", "r", "j", "j", "j", "j", "j", "j", "j", "j", "j", "j", "j", "t", "w", "t", "t", "q", "q",
            "q", "w", "q", "q", "q", "q", "q", "w", "w", "w", "w", "w", "w", "e", "s", "u", "w", "w", "e",
            "w", "r", "r", "e", "r", "w", "y", "w", "w", "p", "o", "e", "n", "w", "w", "w", "x", "w", "w",
            "w", "e", "g", "e", "n", "s", "i", "x", "w", "w", "w", "p", "w", "w", "w", "w", "w", "x", "w",
            "w", "w", "w", "w", "d", "w", "t", "w", "l"
    );

    /**
     * Position 0 holds "e", the seventh and last letter of "goodbye", and position 1 holds "i".
     */
    public static final ArrayList seventhLetters = CollectionsKt.arrayListOf(
            "e", "i", "f", "k", "g", "k", "k", "k", "d", "k", "m", "k", "n", "k", "k", "k", "k", "k", "k",
            "k", "s", "k", "k", "k", "k", "k", "k", "k", "k", "k", "k", "w", "s", "s", "m", "s", "s",
            "s", "s", "s", "s", "f", "h", "h", "h", "h", "f", "h", "h", "h", "h", "h", "h", "n", "h", "h",
            "h", "h", "w", "x", "u", "h", "h", "h", "h", "h", "m", "n", "n", "h", "p", "h", "h", "h", "h",
            "m", "h", "h", "l", "h", "g", "k", "d", "k", "h", "h", "h", "h", "h", "h", "h", "h", "h", "h",
            "b", "h", "h", "h", "m", "x", "h", "h", "h", "x"
    );

    /**
     * Position 0 holds "p", which lies beyond the seven letters of "goodbye".
     */
    public static final ArrayList eighthLetters = CollectionsKt.arrayListOf(
            "p", "s", "b", "o", "o", "u", "o", "o", "a", "o", "u", "o", "i", "o", "o", "f", "f", "o", "m",
            "o", "v", "q", "o", "o", "u", "f", "o", "v", "o", "o", "o", "o", "g", "g", "g", "g", "n", "g",
            "m", "m", "g", "n", "n", "d", "m", "g", "v", "g", "g", "g", "g", "g", "g", "g", "g", "g", "m",
            "g", "g", "g", "m", "g", "m", "g", "g", "g", "g", "m", "g", "k", "g", "g", "g", "g", "d", "d",
            "d", "d", "e", "d", "l", "d", "s", "b", "d", "d", "d", "d", "d", "d", "d", "d", "d", "d", "d",
            "d", "d", "d", "d", "k", "d", "d", "d", "a"
    );

    /**
     * Position 0 holds "w" and position 1 holds "x". The longest entries of words, "sharpener" and
     * "rectangle", have nine letters, the same as the number of letter lists.
     */
    public static final ArrayList ninthLetters = CollectionsKt.arrayListOf(
            "w", "x", "i", "y", "y", "p", "y", "y", "y", "y", "x", "y", "m", "y", "y", "y", "y", "c", "c",
            "c", "x", "m", "c", "c", "c", "c", "c", "m", "c", "c", "w", "l", "j", "j", "j", "j", "j", "j",
            "j", "j", "j", "j", "j", "n", "j", "j", "j", "r", "l", "j", "j", "j", "j", "j", "j", "f", "f",
            "f", "x", "f", "v", "f", "f", "n", "f", "f", "f", "p", "f", "f", "f", "f", "f", "f", "f", "f",
            "f", "f", "m", "f", "i", "f", "b", "f", "f", "f", "f", "f", "f", "f", "f", "f", "f", "f", "f",
            "f", "f", "f", "f", "f", "m", "f", "f", "n"
    );

    /**
     * Entry i is i + 1 followed by "/104": position 0 gives "1/104" and position 103 gives
     * "104/104". The 104 equals the size of words.
     */
    public static final ArrayList progressLabels = CollectionsKt.arrayListOf(
            "1/104", "2/104", "3/104", "4/104", "5/104", "6/104", "7/104", "8/104", "9/104", "10/104",
            "11/104", "12/104", "13/104", "14/104", "15/104", "16/104", "17/104", "18/104", "19/104", "20/104",
            "21/104", "22/104", "23/104", "24/104", "25/104", "26/104", "27/104", "28/104", "29/104", "30/104",
            "31/104", "32/104", "33/104", "34/104", "35/104", "36/104", "37/104", "38/104", "39/104", "40/104",
            "41/104", "42/104", "43/104", "44/104", "45/104", "46/104", "47/104", "48/104", "49/104", "50/104",
            "51/104", "52/104", "53/104", "54/104", "55/104", "56/104", "57/104", "58/104", "59/104", "60/104",
            "61/104", "62/104", "63/104", "64/104", "65/104", "66/104", "67/104", "68/104", "69/104", "70/104",
            "71/104", "72/104", "73/104", "74/104", "75/104", "76/104", "77/104", "78/104", "79/104", "80/104",
            "81/104", "82/104", "83/104", "84/104", "85/104", "86/104", "87/104", "88/104", "89/104", "90/104",
            "91/104", "92/104", "93/104", "94/104", "95/104", "96/104", "97/104", "98/104", "99/104", "100/104",
            "101/104", "102/104", "103/104", "104/104"
    );
}
