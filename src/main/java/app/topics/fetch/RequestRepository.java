/*
 * Runs a topics request off the main thread and returns the result as a Guava ListenableFuture.
 * fetch starts a coroutine on the Default dispatcher, and its body, FetchTopicsLambda, receives
 * this repository and so has access to the stored client.
 */
package app.topics.fetch;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.topics.TopicsFetcher;
import app.topics.TopicsRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RequestRepository {

    public final TopicsFetcher client;

    public RequestRepository(TopicsFetcher client) {
        this.client = client;
    }

    /**
     * A null request throws before any coroutine starts. Each call builds its own CoroutineScope
     * with no shared parent job, so separate calls are not grouped together.
     */
    public ListenableFuture fetch(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchTopicsLambda(this, request)
        ), "Deferred.asListenableFuture");
    }
}
