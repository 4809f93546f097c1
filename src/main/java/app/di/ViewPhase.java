/*
 * Three phases in declared order: PreEnter, Visible, then PostExit.
 */
package app.di;

public enum ViewPhase {
    PreEnter,
    Visible,
    PostExit
}
