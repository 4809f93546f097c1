/*
 * Four states, declared in order as NOT_AVAILABLE, AVAILABLE, PROVISIONED and ACTIVE.
 */
package app.di;

public enum AvailabilityState {

    NOT_AVAILABLE,

    AVAILABLE,

    PROVISIONED,

    ACTIVE

}
