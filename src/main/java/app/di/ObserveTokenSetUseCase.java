package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the result of handing the privacy (VPN) token to the VPN SDK: each answer the privacy
 * settings report (ResultCode2.SUCCESS or the SDK's error) lands in result. LoginViewModel and
 * ProvisioningPresenter observe it.
 */
public final class ObserveTokenSetUseCase extends UseCase<Unit, ResultCode2> {
    private final PrivacySettings privacySettings;
    private DisposableObserver<Result<ResultCode2>> subscription;

    public ObserveTokenSetUseCase(PrivacySettings privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.privacySettings = privacySettings;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        onCleared();
        this.subscription = new DisposableObserver<Result<ResultCode2>>() {
            @Override
            public void onNext(Result<ResultCode2> value) {
                result.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        this.privacySettings.observeRepeatMode(this.subscription);
    }

    @Override
    public final void onCleared() {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
