package app.di;

/**
 * Listener that ProvisioningManager registers with MessageDispatcher (setListener): told of a
 * dispatch that ended in an error or a failure, with its code.
 */
public interface DispatchListener {
    void onError(int error);

    void onFailure(int error);
}
