/*
 * Holds three strings for one home-screen entry, with equality and hashing over all three fields.
 */
package app.home;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.QH;




public final class HomeData {
    public String firstText;
    public String secondText;
    public String number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeData)) {
            return false;
        }

        HomeData otherData = (HomeData) other;
        // areEqual counts two nulls as equal and otherwise compares with equals, so equals
        // tolerates null fields.
        if (!Intrinsics.areEqual(this.firstText, otherData.firstText)) return false;
        if (!Intrinsics.areEqual(this.secondText, otherData.secondText)) return false;
        if (!Intrinsics.areEqual(this.number, otherData.number)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // firstText and number are dereferenced directly, so both must be non-null before hashing,
        // unlike in equals.
        int result = this.firstText.hashCode();
        result = QH.e(this.secondText, result * 31, 31);
        return this.number.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("Data_Home(t1=").append(this.firstText).append(", t2=").append(this.secondText).append(", number="), this.number, ")");
    }
}
