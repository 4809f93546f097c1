package app.di;

/**
 * Holds static slots filled elsewhere; both fields stay null until they are assigned.
 * (The scanner service's registry, merged by the shrinker into Logger; UltralightService fills it.)
 */
public final class LoggerRegistry {
    public static LoggerRegistry instance;
    public static ScanManager scanManager;
}
