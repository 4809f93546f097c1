/*
 * Lists kinds of package lifecycle events, including removal as part of a replacement.
 */
package app.di;

public enum PackageEvent {
    PACKAGE_ADDED,
    PACKAGE_REPLACED,
    PACKAGE_CHANGED,
    PACKAGE_REMOVED,
    PACKAGE_REMOVED_REPLACEMENT,
    ;
}
