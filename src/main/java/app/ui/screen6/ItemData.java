/*
 * Value object for one item that holds four letters and its number label, with equality and
 * hashing over all five fields.
 */
package app.ui.screen6;

import kotlin.jvm.internal.Intrinsics;



public final class ItemData {
  public char letterA;

    public char letterB;

    public char letterC;

    public char letterD;

    public String number;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData other = (ItemData) obj;
        // The letters are compared as primitives first. number is compared last through
        // Intrinsics.areEqual, which treats two null numbers as equal.
        if (this.letterA != other.letterA) {
            return false;
        }
        if (this.letterB != other.letterB) {
            return false;
        }
        if (this.letterC != other.letterC) {
            return false;
        }
        if (this.letterD != other.letterD) {
            return false;
        }
        return Intrinsics.areEqual(this.number, other.number);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals uses with a multiplier of 31, so equal objects
        // hash alike. number is dereferenced directly here, so it must be set before hashing.
        return (((((((Character.hashCode(this.letterA) * 31) + Character.hashCode(this.letterB)) * 31) + Character.hashCode(this.letterC)) * 31) + Character.hashCode(this.letterD)) * 31) + this.number.hashCode();
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: letterA prints as tvA0, letterB as tvB0,
        // and so on.
        return "Data_E6(tvA0=" + this.letterA + ", tvB0=" + this.letterB + ", tvC0=" + this.letterC + ", tvD0=" + this.letterD + ", number=" + this.number + ')';
    }
}
