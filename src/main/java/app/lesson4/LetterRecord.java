/*
 * Value object for one item: equals and hashCode read the same four fields, so records that are
 * equal also hash alike.
 */
package app.lesson4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item state for a lesson tile showing three letters and their position number.
 */
public final class LetterRecord {
    public char letterA;

    public char letterB;

    public char letterC;

    public String number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterRecord)) {
            return false;
        }
        LetterRecord record = (LetterRecord) other;
        if (this.letterA != record.letterA) {
            return false;
        }
        if (this.letterB != record.letterB) {
            return false;
        }
        if (this.letterC != record.letterC) {
            return false;
        }
        // areEqual treats two null numbers as equal, but hashCode calls number.hashCode(), so
        // number must be set before hashing.
        if (!Intrinsics.areEqual(this.number, record.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((A·31 + B)·31 + C)·31 + number hash; for 'b','a','g' the char part is
        // (98·31+97)·31+103 = 97288 before the last ×31.
        return this.number.hashCode() + (Character.hashCode(this.letterC) + ((Character.hashCode(this.letterB) + (Character.hashCode(this.letterA) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Data_E5(tvA0=" + this.letterA + ", tvB0=" + this.letterB + ", tvC0=" + this.letterC + ", number=" + this.number + ")";
    }
}
