/*
 * Drives a loginless SMS sign-in screen. State starts at INITIAL, and startWaitingForSms moves it
 * to WAITING, starts the SMS retriever, and feeds the observe use case's results into tokenStatus
 * through resultObserver. finishEvent and skipEvent are watched for the whole life of the view
 * model and run the advance and ignore use cases. onCleared detaches those two observers.
 */
package app.di;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class LoginlessSmsViewModel extends BaseViewModel {
    private final ObserveLoginlessSmsStateUseCase observeLoginlessSMSStateUseCase;
    private final ActivateSmsRetrieverUseCase activateSMSRetrieverUseCase;
    final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    final SetLoginlessSmsFeatureIgnoredUseCase setLoginlessSMSFeatureIgnoredUseCase;
    final EventTracker tracking;
    final MediatorLiveData<AsyncState> tokenStatus;
    private final Observer<Result<AsyncState>> resultObserver;
    final MutableLiveData<Result<LoginlessSmsState>> state;
    /** The screen is done (token received, or the feature skipped): the launch flow goes on. */
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    /** The user skipped loginless SMS. */
    final MutableLiveData<Boolean> skipEvent = new MutableLiveData<>();
    private final Observer<Boolean> finishObserver;
    private final Observer<Boolean> skipObserver;

    public LoginlessSmsViewModel(ObserveLoginlessSmsStateUseCase observeLoginlessSMSStateUseCase,
            ActivateSmsRetrieverUseCase activateSMSRetrieverUseCase,
            AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase,
            SetLoginlessSmsFeatureIgnoredUseCase setLoginlessSMSFeatureIgnoredUseCase, EventTracker tracking) {
        super();
        this.observeLoginlessSMSStateUseCase = observeLoginlessSMSStateUseCase;
        this.activateSMSRetrieverUseCase = activateSMSRetrieverUseCase;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
        this.setLoginlessSMSFeatureIgnoredUseCase = setLoginlessSMSFeatureIgnoredUseCase;
        this.tracking = tracking;
        tokenStatus = new MediatorLiveData<>();
        LoginlessSmsViewModel viewModel = this;
        // Folds each result three ways. Success posts the AsyncState to tokenStatus, an error
        // posts ERROR to state, and the third case does nothing. The lambda reads state only when
        // it is called, which is after the constructor has assigned it.
        resultObserver = asyncState -> ResultFold.fold(asyncState,
                (Function1<AsyncState, Unit>) state -> {
                    viewModel.tokenStatus.postValue(state);
                    LogFileWriter.log("LoginlessSmsViewModel", "Advance to next launch target", true);
                    return Unit.INSTANCE;
                },
                (Function1<Exception, Unit>) error -> {
                    viewModel.state.postValue(new Result.Success<>(LoginlessSmsState.ERROR));
                    return Unit.INSTANCE;
                },
                (Function0<Unit>) () -> Unit.INSTANCE);
        state = new MutableLiveData<>();
        state.postValue(new Result.Success<>(LoginlessSmsState.INITIAL));
        // The use cases the view model holds run on the screen's events.
        finishObserver = finished -> advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
        skipObserver = skipped -> setLoginlessSMSFeatureIgnoredUseCase.executeSync(Unit.INSTANCE);
        // observeForever is not tied to a lifecycle owner, so these observers stay attached until
        // onCleared removes them. Any posted value, true or false, runs the use case.
        finishEvent.observeForever(finishObserver);
        skipEvent.observeForever(skipObserver);
    }

    final void startWaitingForSms() {
        // The order is reset, post WAITING, activate the retriever synchronously, attach the
        // result source, then execute. Because execute comes last, the source is already attached
        // to tokenStatus when observation starts.
        observeLoginlessSMSStateUseCase.reset();
        state.postValue(new Result.Success<>(LoginlessSmsState.WAITING));
        activateSMSRetrieverUseCase.executeSync(Unit.INSTANCE);
        // MediatorLiveData observes its sources only while tokenStatus itself has an active
        // observer, so results are not forwarded while nothing watches tokenStatus.
        tokenStatus.addSource(observeLoginlessSMSStateUseCase.result, resultObserver);
        observeLoginlessSMSStateUseCase.execute(Unit.INSTANCE);
    }

    @Override
    protected void onCleared() {
        finishEvent.removeObserver(finishObserver);
        skipEvent.removeObserver(skipObserver);
        super.onCleared();
    }

    /**
     * States of the screen.
     */
    public enum LoginlessSmsState {
        INITIAL,
        WAITING,
        ERROR
    }
}
