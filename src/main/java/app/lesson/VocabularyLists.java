/*
 * Holds three fixed vocabulary lists of 117 words each, plus a matching list of progress labels.
 * secondWordList and allWords contain the same entries as firstWordList in rotated order, each
 * wrapping round to the start. secondWordList starts at firstWordList's 93rd word, living room,
 * and allWords at its 16th, ' busy bee'.
 */
package app.lesson;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class VocabularyLists {
    /**
     * Ordered word list. triangle appears twice, at positions 56 and 104, so indexOf finds only
     * the first. ' busy bee' keeps its leading space, so exact-match lookups must include it.
     */
    public static final ArrayList<String> firstWordList = CollectionsKt.arrayListOf(new String[]{"look", "egypt", "swim", "throw", "kick", "skip", "dig", "beach", "in", "on", "behind", "up", "insect", "ink", "umbrella", " busy bee", "shake hands", "goodbye", "play", "hello", "bag", "bus", "boy", "bee", "blue", "book", "pen", "pencil", "pencil case", "ruler", "sharpener", "red", "ball", "one", "two", "three", "four", "five", "numbers", "count", "eye", "ear", "nose", "mouth", "hand", "touch", "hair", "hat", "nuts", "neck", "face", "teeth", "salad", "well done", "drum", "triangle", "dog", "doll", "girl", "green", "hear", "smell", "taste", "see", "senses", "seven", "eight", "nine", "ten", "cake", "card", "candle", "olives", "balloon", "yellow", "black", "orange", "color", "father", "mother", "grandfather", "grandmother", "brother", "sister", "flag", "family", "thank you", "television", "tea", "tree", "bedroom", "bathroom", "living room", "kitchen", "garden", "home", "apple", "ant", "arrow", "sun", "where", "star", "square", "triangle", "circle", "rectangle", "shapes", "pyramids", "sphinx", "stone", "camel", "small", "big", "king", "key", "kite", "queen"});
    /**
     * Index i holds firstWordList's index (i + 92) % 117; for example, index 25 is look,
     * firstWordList's index 0.
     */
    public static final ArrayList<String> secondWordList = CollectionsKt.arrayListOf(new String[]{"living room", "kitchen", "garden", "home", "apple", "ant", "arrow", "sun", "where", "star", "square", "triangle", "circle", "rectangle", "shapes", "pyramids", "sphinx", "stone", "camel", "small", "big", "king", "key", "kite", "queen", "look", "egypt", "swim", "throw", "kick", "skip", "dig", "beach", "in", "on", "behind", "up", "insect", "ink", "umbrella", " busy bee", "shake hands", "goodbye", "play", "hello", "bag", "bus", "boy", "bee", "blue", "book", "pen", "pencil", "pencil case", "ruler", "sharpener", "red", "ball", "one", "two", "three", "four", "five", "numbers", "count", "eye", "ear", "nose", "mouth", "hand", "touch", "hair", "hat", "nuts", "neck", "face", "teeth", "salad", "well done", "drum", "triangle", "dog", "doll", "girl", "green", "hear", "smell", "taste", "see", "senses", "seven", "eight", "nine", "ten", "cake", "card", "candle", "olives", "balloon", "yellow", "black", "orange", "color", "father", "mother", "grandfather", "grandmother", "brother", "sister", "flag", "family", "thank you", "television", "tea", "tree", "bedroom", "bathroom"});
    /**
     * Index i holds firstWordList's index (i + 15) % 117, so index 102 is look.
     */
    public static final ArrayList<String> allWords = CollectionsKt.arrayListOf(new String[]{" busy bee", "shake hands", "goodbye", "play", "hello", "bag", "bus", "boy", "bee", "blue", "book", "pen", "pencil", "pencil case", "ruler", "sharpener", "red", "ball", "one", "two", "three", "four", "five", "numbers", "count", "eye", "ear", "nose", "mouth", "hand", "touch", "hair", "hat", "nuts", "neck", "face", "teeth", "salad", "well done", "drum", "triangle", "dog", "doll", "girl", "green", "hear", "smell", "taste", "see", "senses", "seven", "eight", "nine", "ten", "cake", "card", "candle", "olives", "balloon", "yellow", "black", "orange", "color", "father", "mother", "grandfather", "grandmother", "brother", "sister", "flag", "family", "thank you", "television", "tea", "tree", "bedroom", "bathroom", "living room", "kitchen", "garden", "home", "apple", "ant", "arrow", "sun", "where", "star", "square", "triangle", "circle", "rectangle", "shapes", "pyramids", "sphinx", "stone", "camel", "small", "big", "king", "key", "kite", "queen", "look", "egypt", "swim", "throw", "kick", "skip", "dig", "beach", "in", "on", "behind", "up", "insect", "ink", "umbrella"});

    static {
        // Runs after the three lists are built, because static initializers run in textual order.
        // Assigning progressLabels here, before its declaration, is allowed because the field is
        // only written, not read.
        String[] labels = new String[117];
        for (int i = 0; i < 117; i++) labels[i] = (i + 1) + "/117";
        // Labels run from 1/117 at index 0 to 117/117 at index 116, one per word, so a zero-based
        // word index maps straight to its label.
        progressLabels = CollectionsKt.arrayListOf(labels);
    }

    public static final ArrayList<String> progressLabels;
}
