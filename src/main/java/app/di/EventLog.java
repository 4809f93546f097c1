/*
 * Static event log whose side channel starts as a NoOpAdapter.
 */
package app.di;

public final class EventLog {
    private static volatile SideChannel sideChannel = new NoOpAdapter();

    public static void logEvent(final int logRecord) {
    }

    public static void clear() {
    }
}
