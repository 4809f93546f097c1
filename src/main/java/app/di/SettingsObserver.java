package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the browser's settings results for BrowserSettingsUseCase: a success means the browser
 * took the pending setting, which is then cleared.
 */
public final class SettingsObserver extends DisposableObserver<Result<Unit>> {
    private final BrowserSettingsUseCase owner;

    SettingsObserver(BrowserSettingsUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Result<Unit> result) {
        Intrinsics.checkNotNullParameter(result, "t");
        ResultFold.fold(result, new DisableSettingsAction(this.owner), IgnoreErrorFunction.INSTANCE, ReturnUnitFunction.INSTANCE);
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onComplete() {
    }
}
