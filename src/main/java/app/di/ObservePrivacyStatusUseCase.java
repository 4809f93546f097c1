package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the VPN connection state that PrivacySettings reports, as results in {@code result}.
 */
public final class ObservePrivacyStatusUseCase extends UseCase<Unit, ConnectionState2> {
    private final PrivacySettings privacy;
    private DisposableObserver<Result<ConnectionState2>> observer;

    public ObservePrivacyStatusUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A new run replaces the previous subscription, so each state is published once.
        onCleared();
        this.observer = new DisposableObserver<Result<ConnectionState2>>() {
            @Override
            public void onNext(Result<ConnectionState2> state) {
                result.postValue(state);
            }

            @Override
            public void onError(Throwable e) {
                result.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
            }

            @Override
            public void onComplete() {
            }
        };
        this.privacy.observeConnectionState(this.observer);
    }

    @Override
    public final void onCleared() {
        if (this.observer != null) {
            this.observer.dispose();
            this.observer = null;
        }
    }
}
