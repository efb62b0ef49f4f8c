/*
 * Holds one screen's strings: a word, nine texts and a number, each stored as given in final
 * fields. equals, hashCode and toString each use all eleven fields, so instances built from equal
 * strings compare and hash alike.
 */
package app.lesson2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.QH;

import app.util.ViewUtils;

public final class ScreenData {
    public final String number;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String word;

    /**
     * The parameters run word, then text1 to text9, with number last, unlike the field list, where
     * number comes first.
     */
    public ScreenData(String word, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String number) {
        this.word = word;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ScreenData, including null, is unequal.
        if (!(obj instanceof ScreenData)) {
            return false;
        }
        ScreenData data = (ScreenData) obj;
        if (!Intrinsics.areEqual(this.word, data.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text1, data.text1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text2, data.text2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text3, data.text3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text4, data.text4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text5, data.text5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text6, data.text6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text7, data.text7)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text8, data.text8)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text9, data.text9)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, data.number);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on word and number, so hashing an instance where
        // either of these is null throws a NullPointerException. The other nine fields go through
        // QH.e.
        int e = QH.e(this.text9, QH.e(this.text8, QH.e(this.text7, QH.e(this.text6, QH.e(this.text5, QH.e(this.text4, QH.e(this.text3, QH.e(this.text2, QH.e(this.text1, this.word.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // number's hash is added to the folded value of the other ten fields.
        return this.number.hashCode() + e;
    }

    @Override
    public final String toString() {
        // The printed labels are not the field names: the class shows as Data_E3, word as
        // textView_D_visible, and text1 to text9 as t1 to t9.
        StringBuilder sb = new StringBuilder("Data_E3(textView_D_visible=");
        sb.append(this.word);
        sb.append(", t1=");
        sb.append(this.text1);
        sb.append(", t2=");
        sb.append(this.text2);
        sb.append(", t3=");
        sb.append(this.text3);
        sb.append(", t4=");
        sb.append(this.text4);
        sb.append(", t5=");
        sb.append(this.text5);
        sb.append(", t6=");
        sb.append(this.text6);
        sb.append(", t7=");
        sb.append(this.text7);
        sb.append(", t8=");
        sb.append(this.text8);
        sb.append(", t9=");
        sb.append(this.text9);
        sb.append(", number=");
        return ViewUtils.appendAndBuild(sb, this.number, ")");
    }
}
