package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the end of the protection log's countdown, as PrivacySettings reports it, as results in {@code result}.
 */
public final class ObserveProtectionLogFinishUseCase extends UseCase<Unit, Unit> {
    private final PrivacySettings privacy;
    private DisposableObserver<Result<Unit>> observer;

    public ObserveProtectionLogFinishUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        onCleared();
        this.observer = new DisposableObserver<Result<Unit>>() {
            @Override
            public void onNext(Result<Unit> value) {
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
        this.privacy.observeExtrasChanged(this.observer);
    }

    @Override
    public final void onCleared() {
        if (this.observer != null) {
            this.observer.dispose();
            this.observer = null;
        }
    }
}
