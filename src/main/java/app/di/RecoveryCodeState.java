/*
 * Two recovery-code states; these are the only values of this enum.
 */
package app.di;

public enum RecoveryCodeState {
    CreateRecoveryCode,
    SyncIncomplete
}
