package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the VPN errors that PrivacySettings reports, as results in {@code result}.
 */
public final class ObservePrivacyErrorUseCase extends UseCase<Unit, VpnErrorReason> {
    private final PrivacySettings privacy;
    private DisposableObserver<Result<VpnErrorReason>> observer;

    public ObservePrivacyErrorUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A new run replaces the previous subscription, so each error is published once.
        onCleared();
        this.observer = new DisposableObserver<Result<VpnErrorReason>>() {
            @Override
            public void onNext(Result<VpnErrorReason> error) {
                result.postValue(error);
            }

            @Override
            public void onError(Throwable e) {
                result.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
            }

            @Override
            public void onComplete() {
            }
        };
        this.privacy.observeErrors(this.observer);
    }

    @Override
    public final void onCleared() {
        if (this.observer != null) {
            this.observer.dispose();
            this.observer = null;
        }
    }
}
