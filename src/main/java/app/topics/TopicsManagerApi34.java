/*
 * A TopicsFetcher subclass that replaces request building. It copies the SDK name and the
 * record-observation flag from a TopicsRequest into a platform GetTopicsRequest, and otherwise
 * forwards the TopicsManager to the superclass.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsRequest.Builder;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsManagerApi34 extends TopicsFetcher {

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        GetTopicsRequest build = new Builder()
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build();
        // Throws if build() returned null, with the quoted builder expression in the message.
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
        return build;
    }

    public TopicsManagerApi34(TopicsManager mTopicsManager) {
        super(mTopicsManager);
    }
}
