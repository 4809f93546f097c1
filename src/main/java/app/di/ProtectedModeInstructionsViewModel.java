/*
 * Exposes as serviceConnected LiveData the ComponentName produced by the init use case. The
 * constructor subscribes the mediator to the use case's LiveData, started with Unit. Each Result
 * is folded so that a success stores the component name through ServiceConnectedHandler. The
 * exception and empty branches change nothing.
 */
package app.di;

import android.content.ComponentName;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProtectedModeInstructionsViewModel extends BaseViewModel {

	final UltraPowerSessionResetAction finishProtectedModeInstructionsUseCase;
	final MediatorLiveData<ComponentName> serviceConnected;

	public ProtectedModeInstructionsViewModel(
			DeviceComplianceUseCase initProtectedModeInstructionsUseCase,
			UltraPowerSessionResetAction finishProtectedModeInstructionsUseCase) {
		super();
		Intrinsics.checkNotNullParameter(
			initProtectedModeInstructionsUseCase, "initProtectedModeInstructionsUseCase");
		Intrinsics.checkNotNullParameter(
			finishProtectedModeInstructionsUseCase, "finishProtectedModeInstructionsUseCase");
		this.finishProtectedModeInstructionsUseCase = finishProtectedModeInstructionsUseCase;
		serviceConnected = new MediatorLiveData<>();
		ProtectedModeInstructionsViewModel viewModel = this;
		// MediatorLiveData only forwards sources while it has an active observer, so the use
		// case's results arrive only while serviceConnected is observed.
		serviceConnected.addSource(
			initProtectedModeInstructionsUseCase.executeAsLiveData(Unit.INSTANCE),
			result -> {
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				Intrinsics.checkNotNullExpressionValue(result, "result");
				// Only the success branch writes; exceptions and the empty branch leave the
				// current value as it was.
				ResultFold.fold(
					result,
					(Function1) new ServiceConnectedHandler(viewModel),
					(Function1) ExceptionLogger.INSTANCE,
					(Function0) NoOpAction.INSTANCE);
			});
	}
}
