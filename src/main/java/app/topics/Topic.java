/*
 * Immutable topic value: a code plus two version numbers, compared by value so equal topics match
 * as keys in hash-based sets and maps. toString begins with "Topic { " and appends the rest built
 * through QH.k.
 */
package app.topics;

import com.google.android.gms.internal.ads.QH;

/**
 * Value type whose equality and hash use all three fields.
 */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * topicCode comes first in the arguments, unlike the field order. Swapped call sites still
     * compile, because the int widens to long.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof Topic)) return false;

        Topic other = (Topic) o;
        return taxonomyVersion == other.taxonomyVersion
                && modelVersion == other.modelVersion
                && topicCode == other.topicCode;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the order taxonomyVersion, modelVersion, topicCode. Each step
        // multiplies the running result by 31.
        int result = Long.hashCode(taxonomyVersion);
        result = 31 * result + Long.hashCode(modelVersion);
        result = 31 * result + Integer.hashCode(topicCode);
        return result;
    }

    @Override
    public String toString() {
        return "Topic { ".concat(
                QH.k(new StringBuilder("TaxonomyVersion=").append(taxonomyVersion).append(", ModelVersion=")
                        .append(modelVersion).append(", TopicCode="), topicCode, " }"));
    }
}
