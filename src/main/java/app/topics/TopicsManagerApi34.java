package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import app.adservices.RequestBuilder;
import app.common.Helpers;

public final class TopicsManagerApi34 extends TopicsFetcher {

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        Helpers.checkParameter(request, "request");
        GetTopicsRequest build = RequestBuilder.create()
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build();
        // Checks that build() returned a non-null request before it is handed back.
        Helpers.checkExpression(build, "Builder()\n            .s\u2026ion)\n            .build()");
        return build;
    }

    public TopicsManagerApi34(TopicsManager mTopicsManager) {
        super(mTopicsManager);
    }
}
