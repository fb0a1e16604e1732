// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud;

/**
 * Plain stand-in for the Marketing Cloud SDK's start result (the SDK cannot start here).
 */
public final class InitializationStatus {

    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    private final Status status;

    InitializationStatus(Status status) {
        this.status = status;
    }

    public Status status() {
        return status;
    }

    public boolean locationsError() {
        return false;
    }

    public boolean messagingPermissionError() {
        return false;
    }

    public int playServicesStatus() {
        return 0;
    }

    @Override
    public String toString() {
        return "InitializationStatus{" + status + "}";
    }
}
