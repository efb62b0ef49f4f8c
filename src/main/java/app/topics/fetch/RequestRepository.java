package app.topics.fetch;

import app.context.Dispatcher;
import app.coroutines.Deferred;
import app.dispatchers.Dispatch;
import app.flow.TtsHolder;
import app.player.PlayerHolder;
import app.scopes.Scopes;
import app.speech.SpeechService;
import app.topics.TopicsFetcher;
import app.topics.TopicsRequest;
import app.view.ViewUtils;

public final class RequestRepository {

    public final SpeechService client;

    public RequestRepository(TopicsFetcher client) {
        this.client = client;
    }

    /**
     * Runs the fetch as an async job on the global scope and returns it as a future. The request
     * must be non-null.
     */
    public Deferred fetch(TopicsRequest request) {
        ViewUtils.checkNotNullParameter(request, "request");
        Dispatcher io = Dispatch.IO;
        return TtsHolder.asFuture(PlayerHolder.async(
                PlayerHolder.scopeOf(Scopes.global),
                new FetchTopicsLambda(this, request, null)
        ));
    }
}
