package app.di;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.h;
import androidx.lifecycle.LiveData;

public final class LoginlessSmsViewModel extends BaseViewModel {
    private final ObserveLoginlessSmsStateUseCase observeLoginlessSMSStateUseCase;
    private final ActivateSmsRetrieverUseCase activateSMSRetrieverUseCase;
    final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    final SetLoginlessSmsFeatureIgnoredUseCase setLoginlessSMSFeatureIgnoredUseCase;
    final EventTracker tracking;
    final LiveData<LoginlessSmsResult> resultLiveData;
    private final Observer<AsyncState<LoginlessSmsResult>> resultObserver;
    final LiveData<AsyncState<LoginlessSmsState>> stateLiveData;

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
        resultLiveData = new LiveData<>();
        LoginlessSmsViewModel viewModel = this;
        resultObserver = asyncState -> h.setServiceForeground(asyncState,
                (Function1<LoginlessSmsResult, Unit>) state -> {
                    viewModel.resultLiveData.postValue(state);
                    LogFileWriter.log("LoginlessSmsViewModel", "Advance to next launch target", true);
                    return Unit.INSTANCE;
                },
                (Function1<Exception, Unit>) error -> {
                    viewModel.stateLiveData.postValue(new AsyncState.Success(LoginlessSmsState.ERROR));
                    return Unit.INSTANCE;
                },
                (Function0<Unit>) () -> Unit.INSTANCE);
        stateLiveData = new LiveData<>();
        stateLiveData.postValue(new AsyncState.Success(LoginlessSmsState.INITIAL));
    }

    final void startWaitingForSms() {
        observeLoginlessSMSStateUseCase.reset();
        stateLiveData.postValue(new AsyncState.Success(LoginlessSmsState.WAITING));
        activateSMSRetrieverUseCase.execute(Unit.INSTANCE);
        resultLiveData.addSource(observeLoginlessSMSStateUseCase.liveData, resultObserver);
        observeLoginlessSMSStateUseCase.execute(Unit.INSTANCE);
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
