package app.di;

/**
 * Shortens a stack trace before it is stored with an error report (DetailsList collapses repeated
 * runs, CleanupTask.StackTraceTrimmer keeps the head and tail).
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
