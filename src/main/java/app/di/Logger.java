package app.di;

public interface Logger {
    void log(final java.lang.String message);
    /**
     * Holds static slots filled elsewhere; both fields stay null until they are assigned.
     */
    final class LoggerRegistry {
        public static LoggerRegistry instance;
        public static ScanManager scanManager;
    }
}
