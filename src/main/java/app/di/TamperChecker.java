package app.di;

/**
 * Declares two integrity checks: whether the app is tampered with and whether it is debuggable.
 */
public interface TamperChecker {
    boolean isTampered();

    boolean isDebuggable();
}
