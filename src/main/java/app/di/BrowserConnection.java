/*
 * Extends Refreshable with enable and strict-mode switches, a connect call, DisposableObserver
 * subscriptions for token, main-activity launch and tracker results, visibility LiveData, and a
 * session relay.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

public interface BrowserConnection extends Refreshable {

    void setEnabled(boolean isEnabled);

    void subscribeToken(DisposableObserver<Result<String>> callback);

    void setStrictMode(boolean isBrandedApp);


    void connect(DisposableObserver<Result<Unit>> callback);

    void subscribeLaunchMainActivity(DisposableObserver<Result<Unit>> callback);

    LiveData<Boolean> isBrowserVisible();

    /**
     * A PublishSubject passes on only the items emitted after a subscriber attaches.
     */
    PublishSubject<Result<BrowserSession>> sessionRelay();

    void subscribeTracker(DisposableObserver<Result<Integer>> callback);
}
