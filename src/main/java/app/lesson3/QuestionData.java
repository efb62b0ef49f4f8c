/*
 * Holds one entry's two question strings and its number as a value object, compared field by
 * field.
 */
package app.lesson3;

import app.util.ViewUtils;
import util.AppUtils;
import com.google.android.gms.internal.ads.QH;
import kotlin.jvm.internal.Intrinsics;



public final class QuestionData {
    public String questions1;
    public String questions2;
    public String number;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionData)) {
            return false;
        }
        QuestionData questionData = (QuestionData) obj;
        // Intrinsics.areEqual compares null-safely, so two entries with null in the same fields
        // are equal.
        if (!Intrinsics.areEqual(this.questions1, questionData.questions1) || !Intrinsics.areEqual(this.questions2, questionData.questions2) || !Intrinsics.areEqual(this.number, questionData.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // number and questions1 are dereferenced directly here, so hashing needs both to be
        // non-null, unlike equals.
        return this.number.hashCode() + QH.e(this.questions2, this.questions1.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed labels Data_E4, Array_Qus1 and Array_Qus2 differ from the class and field
        // names.
        StringBuilder sb = new StringBuilder("Data_E4(Array_Qus1=");
        sb.append(this.questions1);
        sb.append(", Array_Qus2=");
        sb.append(this.questions2);
        sb.append(", number=");
        return ViewUtils.appendAndBuild(sb, this.number, ")");
    }
}
