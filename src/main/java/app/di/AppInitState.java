/*
 * Declares a setter taking an InitEvent and a LiveData of InitEvents; the enum has not-started,
 * ongoing, two completed and two failure values.
 */
package app.di;

import androidx.lifecycle.LiveData;

public interface AppInitState {

    public enum InitEvent {
        APPLICATION_INIT_NOT_STARTED,
        APPLICATION_INIT_ONGOING,
        APPLICATION_INIT_COMPLETED,
        APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS,
        APPLICATION_INIT_FAILED_GENERAL,
        APPLICATION_INIT_FAILED_TAMPERING_CHECK,
    }

    void setState(InitEvent event);

    LiveData<InitEvent> getEvents();

}
