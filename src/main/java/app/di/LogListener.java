package app.di;

/**
 * Takes one line for the crash reporter's log (an analytics event as "$A$:" + its JSON).
 */
public interface LogListener {
    void log(String message);
}
