/*
 * Exposes privacy and instructions state as the MediatorLiveData result inherited from UseCase,
 * fed by the observe-privacy-status use case. execute registers statusObserver on that use case's
 * result and then starts it. Each status result is folded into PrivacyStatusObserver,
 * StatusErrorReporter or FallbackAction, which write back through getStateLiveData. The static
 * accessors let those helper classes reach private fields, and onCleared clears the observed use
 * case before the base cleanup.
 */
package app.di;

import androidx.lifecycle.LiveData;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class PrivacyStatusViewModel extends UseCase {
    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
    private final NeedToShowInstructionsUseCase needToShowInstructionsUseCase;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    /**
     * InstructionsDialogHandler reads this as the second condition for opening the dialog; it
     * starts as false.
     */
    private boolean instructionsShown;
    /**
     * Built once in the constructor, so addSource always receives the same observer instance for
     * this view model.
     */
    private final Observer<Result<ConnectionState2>> statusObserver;

    public static final NeedToShowInstructionsUseCase getNeedToShowInstructionsUseCase(PrivacyStatusViewModel viewModel) {
        return viewModel.needToShowInstructionsUseCase;
    }

    public static final ManualNavigationUseCase getNavigateManuallyUseCase(PrivacyStatusViewModel viewModel) {
        return viewModel.navigateManuallyUseCase;
    }

    public static final boolean isInstructionsShown(PrivacyStatusViewModel viewModel) {
        return viewModel.instructionsShown;
    }

    @Override
    public final void execute(Object parameters) {
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        // The source is added before the use case starts, so its emissions reach statusObserver.
        // Re-adding the same source with the same observer is ignored by MediatorLiveData, so a
        // repeated execute adds no second subscription.
        this.result.addSource((LiveData) this.observePrivacyStatusUseCase.result, this.statusObserver);
        this.observePrivacyStatusUseCase.execute(Unit.INSTANCE);
    }

    public PrivacyStatusViewModel(ObservePrivacyStatusUseCase observePrivacyStatusUseCase, NeedToShowInstructionsUseCase needToShowChromeLiteModeInstructionsUseCase, ManualNavigationUseCase navigateManuallyUseCase) {
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(needToShowChromeLiteModeInstructionsUseCase, "needToShowChromeLiteModeInstructionsUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
        this.needToShowInstructionsUseCase = needToShowChromeLiteModeInstructionsUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        // Each emitted status result gets new success, error and empty handlers bound to this view
        // model.
        this.statusObserver = (statusResult) -> {
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullExpressionValue(statusResult, "statusResult");
            ResultFold.fold(statusResult, (Function1) new PrivacyStatusObserver(this), (Function1) new StatusErrorReporter(this), (Function0) new FallbackAction(this));
        };
    }

    @Override
    public final void onCleared() {
        // The observed use case is cleared before super.onCleared, so it is shut down before this
        // view model's own cleanup runs.
        this.observePrivacyStatusUseCase.onCleared();
        super.onCleared();
    }

    public static final MediatorLiveData getStateLiveData(PrivacyStatusViewModel viewModel) {
        return viewModel.result;
    }

}
