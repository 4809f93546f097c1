package app.di;

import androidx.lifecycle.LiveData;

public final class AppStateHolder implements AppInitState {
    private final StateLiveData<AppInitState.InitEvent> state = new StateLiveData<>();

    public AppStateHolder() {
        this.state.setInitial(AppInitState.InitEvent.APPLICATION_INIT_NOT_STARTED);
    }

    @Override
    public final void setState(AppInitState.InitEvent newState) {
        Checks.checkParameterNotNull(newState, "state");
        this.state.update(newState);
    }

    @Override
    public final LiveData<AppInitState.InitEvent> getState() {
        return (LiveData) this.state;
    }
}
