/*
 * Exposes lesson 8's shared lists as typed static fields. Because they alias AnimationTables'
 * lists, a change made through either name is seen through the other.
 */
package ui;

import java.util.ArrayList;

import app.ui.AnimationTables;

/**
 * Lesson 8's word lists under the names Main_E8 and Finshh_E8 read them by, typed: the same list
 * objects as app.ui.AnimationTables, not copies.
 */
@SuppressWarnings("unchecked")
public final class AR_E8 {
    /**
     * These are read once, when AR_E8 is initialized, and keep whatever list objects
     * AnimationTables held at that moment.
     */
    public static final ArrayList<Character> arr_liter1 = AnimationTables.letterSetA;
    public static final ArrayList<Character> arr_liter2 = AnimationTables.letterSetB;
    public static final ArrayList<Character> arr_liter3 = AnimationTables.letterSetC;
    public static final ArrayList<Character> arr_liter4 = AnimationTables.letterSetD;
    public static final ArrayList<Character> arr_liter5 = AnimationTables.letterSetE;
    public static final ArrayList<Character> arr_liter6 = AnimationTables.letterSetF;
    public static final ArrayList<String> number_En8 = AnimationTables.progressLabels;

    private AR_E8() {
    }
}
