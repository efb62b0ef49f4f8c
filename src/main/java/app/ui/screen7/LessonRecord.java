/*
 * Value holder for five letters and a number string, with field-by-field equals, a matching
 * hashCode and a toString that prints the labels Data_E7 and tvA0 to tvE0.
 */
package app.ui.screen7;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class LessonRecord {
    public char letterA;
    public char letterB;
    public char letterC;
    public char letterD;
    public char letterE;
    public String number;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonRecord)) {
            return false;
        }
        LessonRecord lessonRecord = (LessonRecord) obj;
        return this.letterA == lessonRecord.letterA && this.letterB == lessonRecord.letterB && this.letterC == lessonRecord.letterC && this.letterD == lessonRecord.letterD && this.letterE == lessonRecord.letterE && Intrinsics.areEqual(this.number, lessonRecord.number);
    }

    @Override
    public final int hashCode() {
        // Built as h = h * 31 + next, starting from letterA and ending with number, so records
        // that are equal also hash equally. number must be set before hashing because its hashCode
        // is called directly, while equals compares numbers through Intrinsics.areEqual.
        return this.number.hashCode() + ((Character.hashCode(this.letterE) + ((Character.hashCode(this.letterD) + ((Character.hashCode(this.letterC) + ((Character.hashCode(this.letterB) + (Character.hashCode(this.letterA) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Data_E7(tvA0=" + this.letterA + ", tvB0=" + this.letterB + ", tvC0=" + this.letterC + ", tvD0=" + this.letterD + ", tvE0=" + this.letterE + ", number=" + this.number + ")";
    }
}
