/*
 * Three states of a subscription; InstallerResolver gives a status key for Expired and Suspended
 * only.
 */
package app.di;

public enum SubscriptionState {
    Valid,
    Expired,
    Suspended
}
