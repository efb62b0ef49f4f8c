/*
 * Wraps one topics fetch as a suspend function value; invoking it ignores the given scope and
 * calls fetch on the repository's client with the stored request.
 */
package app.topics.fetch

import app.topics.TopicList
import app.topics.TopicsRequest
import kotlinx.coroutines.CoroutineScope

class FetchTopicsLambda(
    private val fetcher: RequestRepository,
    private val request: TopicsRequest,
) : suspend (CoroutineScope) -> TopicList {
    override suspend fun invoke(scope: CoroutineScope) = fetcher.client.fetch(request)
}
