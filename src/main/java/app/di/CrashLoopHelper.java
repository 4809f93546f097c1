/*
 * Declares one call that maps a Throwable to an int hit count.
 */
package app.di;

public interface CrashLoopHelper {
    int countHit(Throwable error);
}
