package com.telteno.ucf.pedestal.interfaces.provisioning;

/**
 * State of the subscription behind the licence. Stored by ordinal (InfoStore reads it back with
 * values()[n]), so Undefined, the state of a fresh install, comes first.
 */
public enum ServiceState {
    Undefined,
    Free,
    Trial,
    Subscribed,
    Expired,
    Suspended,
    /** A valid licence of a corporate subscription (CorporateSubscriptionFragment). */
    Valid
}
