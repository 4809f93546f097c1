package app.di;

import androidx.lifecycle.LiveData;

/**
 * There are two connect overloads. One takes a branding flag, the other reports a Result of Unit
 * to a callback.
 */
public interface BrowserConnection extends Refreshable {

    void setEnabled(boolean isEnabled);

    void requestToken(SubscriberBase<Result<String>> callback);

    void connect(boolean isBrandedApp);


    void connect(SubscriberBase<Result<Unit>> callback);

    void disconnect(SubscriberBase<Result<Unit>> callback);

    LiveData<Boolean> isConnected();

    /**
     * Returns a SubjectRelay of Result instead of taking a callback.
     */
    SubjectRelay<Result<BrowserSession>> observeSession();

    void observeState(SubscriberBase<Result<Integer>> callback);
}
