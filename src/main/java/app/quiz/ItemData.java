/*
 * Mutable holder for one list item's three strings and image int, with value equality over all
 * four fields and a matching hash and text form.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.QH;



public final class ItemData {
    public String textA;
    public String textCount;
    /**
     * All fields are public and mutable, so changing one alters equals and hashCode for an
     * instance already stored in a hash-based collection.
     */
    public String textE;
    public int imageE;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ItemData))  {
            return false;
        }

        ItemData other = (ItemData) obj;

        // Intrinsics.areEqual treats two nulls as equal, so null strings compare without throwing.
        if (! Intrinsics.areEqual(textE,  other.textE)) {
            return false;
        }

        if (! Intrinsics.areEqual(textA, other.textA)) {
            return false;
        }

        if (! Intrinsics.areEqual(textCount, other.textCount)) {
            return false;
        }

        return imageE == other.imageE;
    }

    public final int hashCode() {
        // textE must be non-null here, since its hashCode is called directly.
        int hashCode = textE.hashCode() * 31;
        int hashCode2 = QH.e(textA, hashCode, 31);
        return Integer.hashCode(imageE) + QH.e(textCount, hashCode2, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text form uses the labels text_E, text_A, text_Count and image_E, in that order.
        builder.append("Data_E1(text_E=");
        builder.append(textE);
        builder.append(", text_A=");
        builder.append(textA);
        builder.append(", text_Count=");
        builder.append(textCount);
        builder.append(", image_E=");
        return QH.k(builder, imageE, ")");
    }

    public final String getTextA() {
        return textA;
    }

    public final String getTextE() {
        return textE;
    }

    public final String getTextCount() {
        return textCount;
    }

    public final int getImageE() {
        return imageE;
    }
}
