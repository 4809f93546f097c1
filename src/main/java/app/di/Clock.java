package app.di;

import android.content.Context;

import java.util.Date;

/**
 * The app's clock: gives the current time to what stamps settings and events. Koin builds a new
 * one for each lookup from the Context and the EventTracker.
 */
public final class Clock {
    private final Context context;
    private final EventTracker tracker;

    public Clock(Context context, EventTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    public final Date now() {
        return new Date(System.currentTimeMillis());
    }
}
