// Stand-in for the User Messaging Platform SDK's privacy-options requirement status.
package app.status;

public enum RequirementStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
