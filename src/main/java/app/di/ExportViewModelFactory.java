/*
 * Builds a MenuViewModel from six dependencies resolved from the Koin scope, plus a fixed false in
 * the second constructor position. ExportModule registers this singleton as the Factory definition
 * for MenuViewModel, so this runs once per request.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ExportViewModelFactory extends Lambda implements Function2 {
	public static final ExportViewModelFactory INSTANCE = new ExportViewModelFactory();

	ExportViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resolved but not passed on to the view model.
		viewModel.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
		// The ProductFeatures lookup above still needs a definition for that type; without one
		// Koin throws there and this line is never reached.
		ManualNavigationUseCase manualNavigationUseCase=(ManualNavigationUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
		ResetApplicationUseCase resetApplicationUseCase=(ResetApplicationUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null));
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		PermissionChecker permissionChecker=(PermissionChecker)(viewModel.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null));
		EventTracker eventTracker=(EventTracker)(viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
		// RepositoryModule binds GroupStatusSource to RepositoryFactory, so with that module
		// loaded each MenuViewModel gets its own new GroupStatusRepository.
		GroupStatusSource groupStatusSource=(GroupStatusSource)(viewModel.get(Reflection.getOrCreateKotlinClass(GroupStatusSource.class), null, null));
		// The literal false is the same for every instance built here; no request parameter can
		// change it.
		return new MenuViewModel(manualNavigationUseCase, false, resetApplicationUseCase, stringTaskUseCase, permissionChecker, eventTracker, groupStatusSource);
	}
}
