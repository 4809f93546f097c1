package app.di;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Wall-clock time source (a library's clock the shrinker had merged into ContentComposer; moved out
 * as it stood, with its INSTANCE field).
 */
public final class WallTimeClock implements Clock {

    public static WallTimeClock INSTANCE;

    /**
     * Wall-clock time in milliseconds, which can go backward when the system clock is changed.
     */
    @Override
    public final long getTime()
    {
        return System.currentTimeMillis();
    }
}
