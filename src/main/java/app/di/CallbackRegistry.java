package app.di;

import io.reactivex.rxjava3.core.Observer;

public interface CallbackRegistry extends BaseListener, Refreshable {


    String getUuid();
    void setClientId(String callbackId);

    /**
     * This overload takes an event date and an email. The register overload that takes an
     * Observer reports an Integer result.
     */
    void setCredentials(String eventDate, String email);

    void setClientName(String eventType);

    boolean hasCredentials();

    void cancelSession(boolean isEnabled);

    void subscribeBoolResults(Observer<Result<Boolean>> callback);

    void subscribeIntResults(Observer<Result<Integer>> callback);

    AuthSession getSession();
}
