package app.di;

/**
 * Lists three permission statuses: granted, not granted and denied.
 */
public enum PermissionStatus {
    GRANTED,
    NOT_GRANTED,
    DENIED
}
