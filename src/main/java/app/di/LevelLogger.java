/*
 * Binds one log level and two flags to a ServiceLogger; each log method forwards to logInternal,
 * padding unused arguments with null.
 */
package app.di;

public final class LevelLogger {
    final ServiceLogger serviceLogger;
    private final int level;
    /**
     * When true, logInternal skips the logcat print even if the tag is loggable.
     */
    private final boolean skipLoggableCheck;
    /**
     * When true, logInternal returns before handing the message to the scheduler.
     */
    private final boolean skipThrottle;

    public final void log(String message) {
        serviceLogger.logInternal(level, skipLoggableCheck, skipThrottle, message, null, null, null);
    }

    public final void logWith2(String str, Object obj1, Object obj2) {
        serviceLogger.logInternal(level, skipLoggableCheck, skipThrottle, str, obj1, obj2, null);
    }

    public final void logWith3(String format, Object obj1, Object obj2, Object obj3) {
        serviceLogger.logInternal(level, skipLoggableCheck, skipThrottle, format, obj1, obj2, obj3);
    }

    public final void logWith1(String format, Object obj1) {
        serviceLogger.logInternal(level, skipLoggableCheck, skipThrottle, format, obj1, null, null);
    }

     /**
      * Package-private; ServiceLogger builds nine of these in its constructor, one per level and
      * flag combination.
      */
     LevelLogger(ServiceLogger serviceLogger, int i, boolean skipLoggableCheck, boolean z) {
        this.serviceLogger = serviceLogger;
        level = i;
        this.skipLoggableCheck = skipLoggableCheck;
        skipThrottle = z;
    }
}
