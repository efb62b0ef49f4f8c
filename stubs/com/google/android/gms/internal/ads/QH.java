// Stand-in for a string helper of the Mobile Ads SDK that the app's data classes call for their
// hashCode and toString; it computes the same values.
package com.google.android.gms.internal.ads;

public final class QH {
    /** One step of a data class's hash: (acc + s.hashCode()) * m. */
    public static int e(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }

    /** Appends value and suffix, then returns the whole text. */
    public static String k(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
