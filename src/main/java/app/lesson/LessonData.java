/*
 * Holds three text fields and a number string as a value object: equals compares all four fields,
 * hashCode combines all four, and toString prints them under the label Data_E2.
 */
package app.lesson;

import app.util.ViewUtils;
import com.google.android.gms.internal.ads.QH;

import kotlin.jvm.internal.Intrinsics;


public final class LessonData {

    public String text1;

    public String text2;

    public String text3;

    public String number;



    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any object that is not a LessonData, null included,
        // is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonData)) {
            return false;
        }
        LessonData data = (LessonData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.text1, data.text1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text2, data.text2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text3, data.text3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, data.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text1 and number are dereferenced directly, so hashCode throws NullPointerException when
        // either is null, although equals accepts those nulls.
        return this.number.hashCode() + QH.e(this.text3, QH.e(this.text2, this.text1.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder buildString = new StringBuilder("Data_E2(text1=");
        buildString.append(this.text1);
        buildString.append(", text2=");
        buildString.append(this.text2);
        buildString.append(", text3=");
        buildString.append(this.text3);
        buildString.append(", number=");
        return ViewUtils.appendAndBuild(buildString, this.number, ")");
    }
}
