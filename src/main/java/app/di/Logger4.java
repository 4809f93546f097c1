package app.di;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static logger of the upstream event library: every line goes to the sinks registered with addSink
 * (none by default, so nothing is written until one is added).
 */
public final class Logger4 {
    /**
     * Receives the library's log lines; lines that carry a throwable come through logError.
     */
    public interface LogSink {
        void logInfo(int level, String tag, String message);

        void logError(String tag, String message, Throwable throwable);
    }

    private static final CopyOnWriteArrayList<LogSink> sinks = new CopyOnWriteArrayList<>();

    private Logger4() {
    }

    public static void addSink(LogSink sink) {
        sinks.add(sink);
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        for (LogSink sink : sinks) {
            sink.logError(tag, message, throwable);
        }
    }

    private static void log(int level, String tag, String message) {
        for (LogSink sink : sinks) {
            sink.logInfo(level, tag, message);
        }
    }
}
