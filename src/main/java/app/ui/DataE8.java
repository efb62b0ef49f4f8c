/*
 * A mutable value holder for six characters and a number string, with equals, hashCode and
 * toString over all seven fields.
 */
package app.ui;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DataE8 {
    /**
     * The fields are public and mutable, and hashCode reads all of them. So changing one after the
     * object is stored as a hash key leaves it under its old hash.
     */
    public char letterA;
    public char letterB;
    public char letterC;
    public char letterD;
    public char letterE;
    public char letterF;
    /**
     * This may be null. equals compares it with the null-safe areEqual, and hashCode counts null
     * as 0.
     */
    public String number;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataE8)) return false;

        DataE8 other = (DataE8) o;
        if (this.letterA != other.letterA) return false;
        if (this.letterB != other.letterB) return false;
        if (this.letterC != other.letterC) return false;
        if (this.letterD != other.letterD) return false;
        if (this.letterE != other.letterE) return false;
        if (this.letterF != other.letterF) return false;
        return Intrinsics.areEqual(this.number, other.number);
    }

    @Override
    public int hashCode() {
        int result = Character.hashCode(letterA);
        // Each step multiplies by 31 and adds the next char code, so field order matters: swapping
        // the values of letterA and letterB usually changes the result.
        result = 31 * result + Character.hashCode(letterB);
        result = 31 * result + Character.hashCode(letterC);
        result = 31 * result + Character.hashCode(letterD);
        result = 31 * result + Character.hashCode(letterE);
        result = 31 * result + Character.hashCode(letterF);
        result = 31 * result + (number == null ? 0 : number.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output labels are tvA0 to tvF0 for letterA to letterF, not the field names.
        return ViewUtils.appendAndBuild(new StringBuilder("Data_E8(tvA0=").append(letterA).append(", tvB0=").append(letterB).append(", tvC0=").append(letterC).append(", tvD0=").append(letterD).append(", tvE0=").append(letterE).append(", tvF0=").append(letterF).append(", number="), number, ")");
    }
}
