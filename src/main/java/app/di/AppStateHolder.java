/*
 * Holds the application's initialisation stage in LiveData, starting at
 * APPLICATION_INIT_NOT_STARTED and exposed read-only through getEvents.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateHolder implements AppInitState {
    private final MutableLiveData<AppInitState.InitEvent> state = new MutableLiveData<>();

    public AppStateHolder() {
        this.state.setValue(AppInitState.InitEvent.APPLICATION_INIT_NOT_STARTED);
    }

    @Override
    public final void setState(AppInitState.InitEvent newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
        // postValue accepts calls from any thread; observers are notified on the main thread, and
        // quick successive posts may be merged so only the latest is seen.
        this.state.postValue(newState);
    }

    @Override
    public final LiveData<AppInitState.InitEvent> getEvents() {
        return (LiveData) this.state;
    }
}
