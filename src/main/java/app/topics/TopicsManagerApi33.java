/*
 * A TopicsFetcher subclass that adds no behaviour and only hands the platform TopicsManager to the
 * superclass.
 */
package app.topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerApi33 extends TopicsFetcher {
    public TopicsManagerApi33(TopicsManager mTopicsManager) {
        super(mTopicsManager);
    }
}
