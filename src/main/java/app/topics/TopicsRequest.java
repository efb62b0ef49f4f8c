/*
 * An immutable value that pairs an ads SDK name with a flag for recording the observation.
 * Equality and hash cover both fields.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // A null name is rejected here, which is what lets hashCode call adsSdkName.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsRequest)) return false;

        TopicsRequest other = (TopicsRequest) o;
        return Intrinsics.areEqual(this.adsSdkName, other.adsSdkName)
                && this.shouldRecordObservation == other.shouldRecordObservation;
    }

    @Override
    public int hashCode() {
        int result = adsSdkName.hashCode();
        // The result is 31 times the name's hash, plus 1231 for true or 1237 for false.
        result = 31 * result + Boolean.hashCode(shouldRecordObservation);
        return result;
    }

    @Override
    public String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName +
                ", shouldRecordObservation=" + shouldRecordObservation;
    }
}
