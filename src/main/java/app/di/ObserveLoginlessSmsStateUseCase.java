package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the loginless SMS session (ServiceController2): each state it reports is posted as this
 * use case's result; a timed-out or failed session as a failure. Built by ObserveLoginlessSmsStateUseCaseFactory; LoginlessSmsViewModel calls
 * it.
 */
public final class ObserveLoginlessSmsStateUseCase extends UseCase<Unit, AsyncState> {
    private final ServiceController2 loginlessSms;
    private final LoginlessSmsAction loginlessSmsAction;
    private final SetLoginlessSmsFeatureIgnoredUseCase setLoginlessSmsFeatureIgnoredUseCase;
    private final ProductFeatures buildConfiguration;
    private final EventTracker tracking;

    public ObserveLoginlessSmsStateUseCase(ServiceController2 loginlessSms, LoginlessSmsAction loginlessSmsAction, SetLoginlessSmsFeatureIgnoredUseCase setLoginlessSmsFeatureIgnoredUseCase, ProductFeatures buildConfiguration, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(loginlessSms, "loginlessSms");
        this.loginlessSms = loginlessSms;
        this.loginlessSmsAction = loginlessSmsAction;
        this.setLoginlessSmsFeatureIgnoredUseCase = setLoginlessSmsFeatureIgnoredUseCase;
        this.buildConfiguration = buildConfiguration;
        this.tracking = tracking;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        loginlessSms.observe(new Observer<Result<AsyncState>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Result<AsyncState> state) {
                // A session that timed out or failed ends the wait as a failure.
                if (state instanceof Result.Success && (((Result.Success<AsyncState>) state).data == AsyncState.TIMED_OUT
                        || ((Result.Success<AsyncState>) state).data == AsyncState.FAILED)) {
                    result.postValue(new Result.Failure(new Exception("loginless SMS " + ((Result.Success<AsyncState>) state).data)));
                } else {
                    result.postValue(state);
                }
            }

            @Override
            public void onError(Throwable e) {
                result.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Forgets the last state, so a new wait starts from none. */
    public final void reset() {
        result.setValue(new Result.Success<>(AsyncState.UNINITIALISED));
    }
}
