/*
 * Sync listener that forwards the outcome of one sync to an optional Callback and then hands
 * itself back to the registry through finishSync. Both boolean flags and the failure message are
 * ignored.
 */
package app.di;

final class ListenerRegistry$12 implements ApiConfig3.SyncListener {

    private ListenerRegistry registry;
    private ListenerRegistry.Callback callback;

    ListenerRegistry$12(ListenerRegistry registry, ListenerRegistry.Callback callback) {
        this.registry=registry;
        this.callback=callback;
    }

    @Override
    public final void onSuccess(boolean flag) {

        if(callback!=null)
            callback.onSuccess();

        // This runs after the callback on both paths, so the registry learns the sync ended
        // whether or not a callback was given.
        registry.finishSync(this);
    }

    @Override
    public final void onFailure(boolean flag, String s) {

        // Every failure, whatever its message, maps to Status.RequestFailed.
        if(callback!=null)
            callback.onFailure(ListenerRegistry.Callback.Status.RequestFailed);

        registry.finishSync(this);
    }
}
