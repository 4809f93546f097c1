package com.telteno.ucf.pedestal.interfaces.provisioning;

/**
 * State of the subscription behind the licence. Stored by ordinal (InfoStore reads it back with
 * values()[n]); a fresh install reads ProductConfig's default "5", and the code takes a fresh
 * install as Undefined (LicenseStateManager skips its update, isExpired() is false), so Undefined
 * stands at ordinal 5.
 */
public enum ServiceState {
    Free,
    Trial,
    Subscribed,
    Expired,
    Suspended,
    Undefined,
    /** A valid licence of a corporate subscription (CorporateSubscriptionFragment). */
    Valid
}
