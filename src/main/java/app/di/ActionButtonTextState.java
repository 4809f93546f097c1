/*
 * The three label states an ActionButtonState can carry.
 */
package app.di;

public enum ActionButtonTextState {
    NONE,
    SUBSCRIBE,
    BUY_MORE
}
