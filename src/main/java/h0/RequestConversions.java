/*
 * Three package-private static methods, each of which throws UnsupportedOperationException on
 * every call. Any caller in package h0 that reaches one stops there with that exception.
 */
package h0;

/**
 * The request conversions of MeasurementManagerImplCommon (DeletionRequest, WebSourceRegistrationRequest
 * and WebTriggerRegistrationRequest to their platform forms), which the copy reaches as static calls
 * that never return: each ends the call with an exception, as the copy expects.
 */
final class RequestConversions {
    /**
     * The private constructor leaves the class with no instances, only its static methods.
     */
    private RequestConversions() {}

    static void createDeletionRequest() {
        throw new UnsupportedOperationException("deleteRegistrations is not in this copy");
    }

    static void createWebSourceRequest() {
        throw new UnsupportedOperationException("registerWebSource is not in this copy");
    }

    static void createWebTriggerRequest() {
        throw new UnsupportedOperationException("registerWebTrigger is not in this copy");
    }
}
