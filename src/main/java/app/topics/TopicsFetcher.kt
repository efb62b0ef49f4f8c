/*
 * Fetches ad topics from the platform Topics API as a suspending call: buildRequest turns the
 * app's request into a platform request, and fetch awaits the TopicsManager callback and copies
 * each returned topic into the app's Topic type.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    private val mTopicsManager: TopicsManager,
) {

    suspend fun fetch(request: TopicsRequest): TopicList {
        val getTopicsRequest = buildRequest(request)
        // Runnable::run runs the callback on whatever thread the platform delivers it on. A
        // reported error resumes the coroutine by throwing that exception.
        val response: GetTopicsResponse = suspendCancellableCoroutine { cont ->
            mTopicsManager.getTopics(
                getTopicsRequest,
                Runnable::run,
                cont.asOutcomeReceiver(),
            )
        }
        val topics = ArrayList<Topic>()
        for (topic in response.topics) {
            topics.add(Topic(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
        }
        return TopicList(topics)
    }

    /**
     * The method is open so subclasses can set more request fields. The base version sets only the
     * SDK name.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest = GetTopicsRequest.Builder()
        .setAdsSdkName(request.adsSdkName)
        .build()
}
