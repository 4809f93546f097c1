package app.di;

import io.reactivex.rxjava3.core.Observer;

public interface CallbackRegistry extends BaseListener, Refreshable {


    String getCallbackId();
    void setCallbackId(String callbackId);

    /**
     * This overload takes an event date and an email. The register overload that takes an
     * Observer reports an Integer result.
     */
    void register(String eventDate, String email);

    void unregister(String eventType);

    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    void observeEnabled(Observer<Result<Boolean>> callback);

    void register(Observer<Result<Integer>> callback);

    AuthSession getSession();
}
