package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the time left of the running protection log, each second while it counts down, as PrivacySettings reports it, as results in {@code result}.
 */
public final class ObserveProtectionLogCountdownUseCase extends UseCase<Unit, Long> {
    private final PrivacySettings privacy;
    private DisposableObserver<Result<Long>> observer;

    public ObserveProtectionLogCountdownUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        onCleared();
        this.observer = new DisposableObserver<Result<Long>>() {
            @Override
            public void onNext(Result<Long> value) {
                result.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
                result.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
            }

            @Override
            public void onComplete() {
            }
        };
        this.privacy.observeVpnByteCount(this.observer);
    }

    @Override
    public final void onCleared() {
        if (this.observer != null) {
            this.observer.dispose();
            this.observer = null;
        }
    }
}
