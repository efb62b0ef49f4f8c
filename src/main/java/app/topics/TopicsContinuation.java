/*
 * Keeps the state of TopicsFetcher.fetch between suspension and resumption. On resume it stores
 * the result and calls fetch again with itself as the continuation.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public TopicsFetcher topicsManager;
    public final TopicsFetcher owner;

    public TopicsContinuation(TopicsFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells fetchTopics that it is being resumed
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
