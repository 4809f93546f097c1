package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Chrome lite-mode instructions dialog (LiteModeInstructionsFragment): closing it or following it
 * records the instructions as seen; following it also opens the settings the dialog points to.
 * PlayerControlsFactory builds it with these five dependencies.
 */
public final class LiteModeViewModel extends BaseViewModel {
    private final LatestSessionsAction setChromeLiteModeInstructionsSeenUseCase;
    private final DialogAction openSettingsUseCase;
    private final UserTypeProvider userTypeProvider;
    private final EventTracker tracking;
    private final MutableStateFlow<Boolean> enabledState;

    public LiteModeViewModel(LatestSessionsAction setChromeLiteModeInstructionsSeenUseCase, DisabledUseCase isCorporateBuildUseCase,
            DialogAction openSettingsUseCase, UserTypeProvider userTypeProvider, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(setChromeLiteModeInstructionsSeenUseCase, "setChromeLiteModeInstructionsSeenUseCase");
        Intrinsics.checkNotNullParameter(isCorporateBuildUseCase, "isCorporateBuildUseCase");
        this.setChromeLiteModeInstructionsSeenUseCase = setChromeLiteModeInstructionsSeenUseCase;
        this.openSettingsUseCase = openSettingsUseCase;
        this.userTypeProvider = userTypeProvider;
        this.tracking = tracking;
        // The dialog's variant flag; which of the two texts the dialog shows follows the build (weak: read from the name).
        this.enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        Result<Boolean> corporate = isCorporateBuildUseCase.executeSync(Unit.INSTANCE);
        if (corporate instanceof Result.Success) {
            this.enabledState.setValue((Boolean) ((Result.Success) corporate).data);
        }
    }

    public final Flow<Boolean> getEnabledState() {
        return this.enabledState;
    }

    public final void dismissInstructions() {
        this.setChromeLiteModeInstructionsSeenUseCase.executeSync(Boolean.TRUE);
    }

    public final void completeInstructions() {
        this.setChromeLiteModeInstructionsSeenUseCase.executeSync(Boolean.TRUE);
        this.openSettingsUseCase.executeSync(Unit.INSTANCE);
    }
}
