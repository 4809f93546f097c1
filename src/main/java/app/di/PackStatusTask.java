package app.di;

/** Play Core asset-pack copy (a session-state update task of the extractor), moved out of StoreFollowUpShownUseCase, where the shrinker nested it. */
public final class PackStatusTask implements ValueSupplier3 {
    private SessionStore.SessionSnapshot sessionStore;
    private int id;

    private PackStatusTask() {
    }

    PackStatusTask(SessionStore.SessionSnapshot sessionSnapshot, int i) {
        this.sessionStore = sessionSnapshot;
        this.id = i;
    }


    @Override
    public final Object get() {
        this.sessionStore.findSession(this.id).state.status = 5;
        return null;
    }
}
