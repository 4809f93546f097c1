/*
 * Converts milliseconds to whole seconds by truncation and keeps -1 as -1; for example, 1999
 * becomes 1.
 */
package app.di;

public final class TimeConverter {
    public static int toSeconds(int ms) {
        return ms == -1 ? -1 : ms / 1000;
    }
}
