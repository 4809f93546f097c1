package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

/**
 * There are two connect overloads. One takes a branding flag, the other reports a Result of Unit
 * to a callback.
 */
public interface BrowserConnection extends Refreshable {

    void setEnabled(boolean isEnabled);

    void requestToken(DisposableObserver<Result<String>> callback);

    void connect(boolean isBrandedApp);


    void connect(DisposableObserver<Result<Unit>> callback);

    void disconnect(DisposableObserver<Result<Unit>> callback);

    LiveData<Boolean> isConnected();

    /**
     * Returns a SubjectRelay of Result instead of taking a callback.
     */
    PublishSubject<Result<BrowserSession>> observeSession();

    void observeState(DisposableObserver<Result<Integer>> callback);
}
