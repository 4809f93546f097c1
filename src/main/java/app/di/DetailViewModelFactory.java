/*
 * Builds a PeopleViewModel by resolving seven dependencies from the Koin scope it is called with
 * and passing them to the constructor in the order they were fetched. Koin calls invoke with the
 * scope as receiver and the request's parameters as the second argument; the parameters are only
 * null-checked, so every input comes from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class DetailViewModelFactory extends Lambda implements Function2 {
	public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();
	DetailViewModelFactory() {
		super(2);
	}
	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");

		// Each get looks up the definition registered for that class with no qualifier and no
		// parameters; a type with no definition makes Koin throw here, before the view model
		// exists.
		SubscriptionStatusViewModel subscriptionStatusViewModel=(SubscriptionStatusViewModel)(viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null));
		ObserveGroupUseCase observeGroupUseCase=(ObserveGroupUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), null, null));
		LiveDataPresenter channelStore=(LiveDataPresenter)(viewModel.get(Reflection.getOrCreateKotlinClass(LiveDataPresenter.class), null, null));
		NetworkStatusUseCase networkStatusUseCase=(NetworkStatusUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(NetworkStatusUseCase.class), null, null));
		CurrentTimeTask currentTimeTask=(CurrentTimeTask)(viewModel.get(Reflection.getOrCreateKotlinClass(CurrentTimeTask.class), null, null));
		ManualNavigationUseCase manualNavigationUseCase=(ManualNavigationUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
		DetailPreferences networkStateMonitor=(DetailPreferences)(viewModel.get(Reflection.getOrCreateKotlinClass(DetailPreferences.class), null, null));

		return new PeopleViewModel(subscriptionStatusViewModel, observeGroupUseCase, channelStore, networkStatusUseCase, currentTimeTask, manualNavigationUseCase, networkStateMonitor);
	}
}
