// Stand-in for the Mobile Ads SDK's RequestConfiguration.PublisherPrivacyPersonalizationState.
package app.adrequest;

public enum PersonalizationState {
    DEFAULT
}
