/*
 * Drives the login activation steps and exposes their progress. The constructor wires four
 * use-case results into the state MediatorLiveData, each folded into an action that posts
 * START_ACTIVATION or ERROR, hands data on, or advances the launch target. It then starts three of
 * them; the token-set use case is observed but not started here. A forever observer mirrors state
 * into the activeState and cancelState flows, and onCleared removes it. Static accessors let the
 * separate action classes reach private fields.
 */
package app.di;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class LoginViewModel extends BaseViewModel {
    public static boolean isInvalidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Kotlin's Regex.matches checks the whole string, so a password is valid only when it has
     * eight or more ASCII letters or digits: "abcd1234" passes, while "abc123" (six characters)
     * and "abcd123!" (a symbol) fail.
     */
    public static boolean isInvalidPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return TextUtils.isEmpty(password) || !new Regex("[A-Za-z0-9]{8,}").matches(password);
    }

    /**
     * Holds the advance-to-next-launch-target use case; each call to it in this class passes TRUE.
     */
    private final AdvanceLaunchTargetUseCase channelRepository;
    final ManualNavigationUseCase accountRepository;
    final ActivationController activationUseCase;
    final Context context;
    private final StoreReader setTokenUseCase;
    final MediatorLiveData<Integer> errorCode;
    /**
     * Receives START_ACTIVATION or ERROR from the action classes through postValue and holds no
     * value until the first one arrives.
     */
    final MediatorLiveData<LoginState> state;
    /** The activation progress screen's flows: active while no step failed; cancel offered once one did. */
    private final MutableStateFlow<Boolean> activeState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private final MutableStateFlow<Boolean> cancelState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * For example, ERROR gives active false and cancel true, while START_ACTIVATION gives active
     * true and cancel false.
     */
    private final Observer<LoginState> progressObserver = loginState -> {
        activeState.setValue(loginState != LoginState.ERROR);
        cancelState.setValue(loginState == LoginState.ERROR);
    };

    public enum LoginState {
        START_ACTIVATION,
        ERROR
    }

    public static final AdvanceLaunchTargetUseCase getChannelRepository(LoginViewModel viewModel) {
        return viewModel.channelRepository;
    }

    public static final MediatorLiveData getState(LoginViewModel viewModel) {
        return viewModel.state;
    }

    public static final StoreReader getSetTokenUseCase(LoginViewModel viewModel) {
        return viewModel.setTokenUseCase;
    }

    public LoginViewModel(Context context, ActivationController activationUseCase, SubscriptionActivator provisioningFinishUseCase, Descriptor vpnServiceInfoUseCase, ObserveTokenSetUseCase tokenSetUseCase, StoreReader setTokenUseCase, AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase, ManualNavigationUseCase navigateManually) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activationUseCase, "activationUseCase");
        Intrinsics.checkNotNullParameter(provisioningFinishUseCase, "provisioningFinishUseCase");
        Intrinsics.checkNotNullParameter(vpnServiceInfoUseCase, "vpnServiceInfoUseCase");
        Intrinsics.checkNotNullParameter(tokenSetUseCase, "tokenSetUseCase");
        Intrinsics.checkNotNullParameter(setTokenUseCase, "setTokenUseCase");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        Intrinsics.checkNotNullParameter(navigateManually, "navigateManually");
        this.context = context;
        this.activationUseCase = activationUseCase;
        this.setTokenUseCase = setTokenUseCase;
        this.channelRepository = advanceToNextLaunchTargetUseCase;
        this.accountRepository = navigateManually;
        MediatorLiveData<Integer> sharedFlow = new MediatorLiveData<>();
        Integer num = 0;
        Intrinsics.checkNotNullParameter(sharedFlow, "<this>");
        // setValue must run on the main thread, as must observeForever below, so this view model
        // has to be built there.
        sharedFlow.setValue(num);
        this.errorCode = sharedFlow;
        this.state = new MediatorLiveData<>();
        LogFileWriter.log("ActivationViewModel", "init", true);
        final LoginViewModel viewModel = this;
        // Activation success posts START_ACTIVATION, and failure logs and posts ERROR. Each source
        // folds its Result into a success action, an error action and a do-nothing callback.
        this.state.addSource((LiveData) activationUseCase.result, (Result result) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new StartActivationAction(viewModel), new ActivationErrorAction(viewModel), EmptyAction1.INSTANCE);
        });
        // Provisioning success advances to the next launch target; failure posts ERROR.
        this.state.addSource((LiveData) provisioningFinishUseCase.result, (Result result) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new AdvanceLaunchTargetAction(viewModel), new ProvisioningErrorAction(viewModel), EmptyAction2.INSTANCE);
        });
        // Non-null VPN service info posts START_ACTIVATION and goes to setTokenUseCase; a null
        // value does nothing, and an error posts ERROR.
        this.state.addSource((LiveData) vpnServiceInfoUseCase.result, (Result result) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new VpnServiceInfoAction(viewModel), new VpnServiceInfoErrorAction(viewModel), EmptyAction4.INSTANCE);
        });
        // A token status other than SUCCESS, or an error, posts ERROR; SUCCESS leaves state
        // unchanged.
        this.state.addSource((LiveData) tokenSetUseCase.result, (Result result) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new TokenSetAction(viewModel), new TokenSetErrorAction(viewModel), EmptyAction3.INSTANCE);
        });
        // Activation is started with null, and the other two use cases with Unit.
        activationUseCase.execute(null);
        provisioningFinishUseCase.activate(Unit.INSTANCE);
        vpnServiceInfoUseCase.execute(Unit.INSTANCE);
        // Registered last; it makes state active, which MediatorLiveData needs before any source
        // delivers, so without it none of the four callbacks would run. Because the registration
        // is forever, onCleared must remove it.
        this.state.observeForever(progressObserver);
    }

    public final StateFlow<Boolean> getActiveState() {
        return activeState;
    }

    public final StateFlow<Boolean> getCancelState() {
        return cancelState;
    }

    /** The progress screen's cancel (weak reading): the activation stops following its sources; the launch flow goes on. */
    public final void cancelAll() {
        LogFileWriter.log("ActivationViewModel", "Cancel activation", true);
        // Clears the activation use case first, then makes the same TRUE advance call as
        // stopService and provisioning success.
        activationUseCase.onCleared();
        channelRepository.execute(Boolean.TRUE);
    }

    /** The progress screen's second action (weak reading): stop waiting; the launch flow goes on. */
    public final void stopService() {
        channelRepository.execute(Boolean.TRUE);
    }

    /** Opens the chooser that sends the log files (LogFileWriter.sendLogs, under the app's file provider), titled so. */
    public static void sendReport(Context context, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        LogFileWriter.sendLogs(context, context.getPackageName(), title);
    }

    @Override
    protected void onCleared() {
        // With the forever observer gone, state is inactive and its four sources stop delivering,
        // even though addSource is never undone.
        this.state.removeObserver(progressObserver);
        super.onCleared();
    }
}
