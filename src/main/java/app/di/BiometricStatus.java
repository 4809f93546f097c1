package app.di;

/**
 * Biometric authentication status.
 */
public enum BiometricStatus {
    Disabled,

    Enabled,

    BiometricChanged,

    Error
}
