/*
 * Holds a list of topics that compares as an unordered collection. Equality needs the same size
 * and the same set of distinct elements, and hashCode hashes that set.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopicList {
    public final List topics;

    public TopicList(List topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicList)) return false;

        List<Topic> left = this.topics;
        // For example, [a, a, b] and [b, b, a] are equal, with size 3 and set {a, b}. But [a, b]
        // and [a, a, b] are not equal, though their sets match.
        if (left.size() != ((TopicList) o).topics.size()) return false;

        List<Topic> right = ((TopicList) o).topics;
        return Intrinsics.areEqual(new HashSet<>(left), new HashSet<>(right));
    }

    @Override
    public int hashCode() {
        return Objects.hash(new HashSet<>(topics));
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }
}
