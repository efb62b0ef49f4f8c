package app.topics.fetch

import app.topics.TopicsRequest

class FetchTopicsLambda(
    private val fetcher: RequestRepository,
    private val request: TopicsRequest,
) {
    /**
     * Each call starts a new fetch through the stored client with the same stored request.
     */
    suspend operator fun invoke() = fetcher.client.fetch(request)
}
