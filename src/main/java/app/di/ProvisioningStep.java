/*
 * Names six provisioning steps, whose ordinals follow their declaration order.
 */
package app.di;

public enum ProvisioningStep {
    LOGIN,
    CREATE_ACCOUNT,
    UPGRADE,
    SWITCH_USER,
    RETRY_PROVISIONING,
    ENABLE_APP_CONTROL
}
