/*
 * Builds a SessionViewModel from six dependencies resolved from the Koin scope, passed to the
 * constructor in the order fetched; SessionModule registers this singleton as the Factory
 * definition for SessionViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SessionViewModelFactory extends Lambda implements Function2 {
	public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

	SessionViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");

		// Each lookup has no qualifier and no parameters; the first type without a definition
		// throws and the rest are not fetched.
		EventTracker eventTracker=(EventTracker)viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
		EulaStatusTask eulaStatusTask=(EulaStatusTask)viewModel.get(Reflection.getOrCreateKotlinClass(EulaStatusTask.class), null, null);
		AcceptEulaUpdateUseCase consentStore=(AcceptEulaUpdateUseCase)viewModel.get(Reflection.getOrCreateKotlinClass(AcceptEulaUpdateUseCase.class), null, null);
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null);
		TrackingAction trackingAction=(TrackingAction)viewModel.get(Reflection.getOrCreateKotlinClass(TrackingAction.class), null, null);
		SetTrackingAllowedUseCase setTrackingAllowedUseCase=(SetTrackingAllowedUseCase)viewModel.get(Reflection.getOrCreateKotlinClass(SetTrackingAllowedUseCase.class), null, null);

		// The constructor receives exactly the six resolved values and nothing from the request
		// parameters, so every SessionViewModel built here is wired the same way.
		return new SessionViewModel(eventTracker, eulaStatusTask, consentStore, stringTaskUseCase, trackingAction, setTrackingAllowedUseCase);
	}
}
