package app.di;

/**
 * Lists three user kinds: child user, user and unknown.
 */
public enum UserType {
    CHILD_USER,
    USER,
    UNKNOWN
}
