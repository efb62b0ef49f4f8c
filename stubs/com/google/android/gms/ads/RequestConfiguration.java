// Stand-in for the Mobile Ads SDK's RequestConfiguration: the values an app asks ads to follow.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final PublisherPrivacyPersonalizationState personalizationState;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List testDeviceIds, PublisherPrivacyPersonalizationState personalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalizationState = personalizationState;
    }

    /**
     * Only DEFAULT here; the SDK's enum also has ENABLED and DISABLED.
     */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT
    }
}
