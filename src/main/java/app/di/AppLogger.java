/*
 * Static logging front end: each level method builds its message, then passes it with an
 * android.util.Log priority to the one installed LogSink. Messages are dropped while no sink is
 * set. setSink is the only place the sink changes. It pushes every entry of the shared tag-level
 * map into the new sink before calling start, so a sink always has its tag mappings when it
 * starts.
 */
package app.di;

import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Logging helper class.
 */
public final class AppLogger {
    /**
     * A sink where log statements are sent.
     */
    public interface LogSink {
        public void log(final int priority, final String tag, final String message);
        public void mapTag(final String tag, final int level);
        public void flush(final String tag);
        public void start();
    }

    /**
     * Installs the sink, falling back to the default dispatcher, and replays the stored tag levels.
     * @param newSink The sink, or null for the default one.
     */
    public static void setSink(final LogSink newSink) {
        // A null argument installs a fresh default dispatcher rather than turning logging off, so
        // after any setSink call the sink is non-null.
        AppLogger.sink = newSink != null ? newSink : new LogDispatcher();
        for (Map.Entry<String, Integer> e : tagLevels.entrySet()) {
            AppLogger.sink.mapTag(e.getKey(), e.getValue());
        }
        AppLogger.sink.start();
    }

    /**
     * Does nothing until a sink has been installed.
     */
    public static void flush(String tag) {
        if (AppLogger.sink == null) {
            return;
        }

        AppLogger.sink.flush(tag);
    }

    public static void d(final String tag, final String message, final Throwable t) {
        // Message and stack trace are joined by one newline, so the trace follows on its own
        // lines.
        final String formatted = message + '\n' + Log.getStackTraceString(t);
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.DEBUG, tag, formatted);
        }
    }

    public static void d(final String tag, final String fmt, final Object... args) {
        // Locale.US keeps number formatting the same on every device. Formatting runs before the
        // null check, so a bad fmt throws IllegalFormatException even with no sink.
        final String formatted = String.format(Locale.US, fmt, args);
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.DEBUG, tag, formatted);
        }
    }

    public static void w(final String tag, final String message, final Throwable t) {
        final String formatted = message + '\n' + Log.getStackTraceString(t);
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.WARN, tag, formatted);
        }
    }

    public static void w(final String tag, final Throwable t) {
        // Only the trace text is logged, with no message line.
        final String formatted = Log.getStackTraceString(t);
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.WARN, tag, formatted);
        }
    }

    public static void e(final String tag, final String message, final Throwable t) {
        final String formatted = message + '\n' + Log.getStackTraceString(t);
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.ERROR, tag, formatted);
        }
    }

    public static void d(final String tag, final String message) {
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.DEBUG, tag, message);
        }
    }

    public static void i(final String tag, final String message) {
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.INFO, tag, message);
        }
    }

    public static void w(final String tag, final String message) {
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.WARN, tag, message);
        }
    }

    public static void e(final String tag, final String message) {
        if (AppLogger.sink != null) {
            AppLogger.sink.log(Log.ERROR, tag, message);
        }
    }

    private static LogSink sink;
    /**
     * Tag-to-level map that setSink replays into each sink; as a HashMap, its replay order is
     * unspecified.
     */
    private static final Map<String, Integer> tagLevels = new HashMap<>();
}
