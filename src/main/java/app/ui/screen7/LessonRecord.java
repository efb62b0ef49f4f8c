package app.ui.screen7;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value type: equals compares all five characters and number.
 */
public final /* data */ class LessonRecord {
    public char tvA0;
    public char tvB0;
    public char tvC0;
    public char tvD0;
    public char tvE0;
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
        return this.tvA0 == lessonRecord.tvA0 && this.tvB0 == lessonRecord.tvB0 && this.tvC0 == lessonRecord.tvC0 && this.tvD0 == lessonRecord.tvD0 && this.tvE0 == lessonRecord.tvE0 && Intrinsics.areEqual(this.number, lessonRecord.number);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in field order. number must be non-null here, or
        // hashCode throws a NullPointerException.
        return this.number.hashCode() + ((Character.hashCode(this.tvE0) + ((Character.hashCode(this.tvD0) + ((Character.hashCode(this.tvC0) + ((Character.hashCode(this.tvB0) + (Character.hashCode(this.tvA0) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Data_E7, not this class's name.
        return "Data_E7(tvA0=" + this.tvA0 + ", tvB0=" + this.tvB0 + ", tvC0=" + this.tvC0 + ", tvD0=" + this.tvD0 + ", tvE0=" + this.tvE0 + ", number=" + this.number + ")";
    }

    // LetterGridAdapter reads the five letters as its slots.
    public final char getSlotA() {
        return tvA0;
    }

    public final char getSlotB() {
        return tvB0;
    }

    public final char getSlotC() {
        return tvC0;
    }

    public final char getSlotD() {
        return tvD0;
    }

    public final char getSlotE() {
        return tvE0;
    }
}
