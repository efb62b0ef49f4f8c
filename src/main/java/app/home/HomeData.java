package app.home;

import com.google.android.gms.internal.ads.QH;

import common.LangUtils;

import util.ViewUtils;

public final class HomeData {
    public String firstText;
    public String secondText;
    public String number;

    /**
     * Compares the same three fields that hashCode uses. Keep both in step when adding fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeData)) {
            return false;
        }

        HomeData otherData = (HomeData) other;
        if (!LangUtils.areEqual(this.firstText, otherData.firstText)) return false;
        if (!LangUtils.areEqual(this.secondText, otherData.secondText)) return false;
        if (!LangUtils.areEqual(this.number, otherData.number)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // firstText and number are dereferenced directly, so a null in either throws
        // NullPointerException here.
        int result = this.firstText.hashCode();
        result = QH.e(this.secondText, result * 31, 31);
        return this.number.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("Data_Home(t1=").append(this.firstText).append(", t2=").append(this.secondText).append(", number="), this.number, ")");
    }
}
