/*
 * Two-value enum marking whether something is active or not active.
 */
package app.di;

public enum ActiveState {
    ACTIVE,
    NOT_ACTIVE
}
