/*
 * Builds an AboutViewModel from thirteen dependencies resolved from the Koin scope, passing them
 * to the constructor in exactly the order they are fetched. FeatureModule registers this singleton
 * as the Factory definition for AboutViewModel, so the whole chain of lookups runs again on every
 * request.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class LargeViewModelFactory extends Lambda implements Function2 {
	public static final LargeViewModelFactory INSTANCE = new LargeViewModelFactory();

	LargeViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		// Only the null check touches the parameters; the object built depends only on what the
		// scope supplies.
		Intrinsics.checkNotNullParameter(it, "it");
		// Lookups run top to bottom with no qualifier; the first type without a definition throws
		// and stops the rest, so adding a constructor dependency also needs a matching definition
		// in some loaded module.
		ManualNavigationUseCase manualNavigationUseCase=(ManualNavigationUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		EventTracker eventTracker=(EventTracker)(viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
		ProvisioningConfigLoader provisioningConfigLoader=(ProvisioningConfigLoader)(viewModel.get(Reflection.getOrCreateKotlinClass(ProvisioningConfigLoader.class), null, null));
		BuildInfoProvider buildInfoProvider=(BuildInfoProvider)(viewModel.get(Reflection.getOrCreateKotlinClass(BuildInfoProvider.class), null, null));
		BuildConfigChecker buildConfigChecker=(BuildConfigChecker)(viewModel.get(Reflection.getOrCreateKotlinClass(BuildConfigChecker.class), null, null));
		DisabledUseCase disabledUseCase=(DisabledUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null));
		PushTokenAction pushTokenAction=(PushTokenAction)(viewModel.get(Reflection.getOrCreateKotlinClass(PushTokenAction.class), null, null));
		CaptionStateProvider captionStateProvider=(CaptionStateProvider)(viewModel.get(Reflection.getOrCreateKotlinClass(CaptionStateProvider.class), null, null));
		CleanupTask cleanupTask=(CleanupTask)(viewModel.get(Reflection.getOrCreateKotlinClass(CleanupTask.class), null, null));
		BrowserInfoQuery browserInfoQuery=(BrowserInfoQuery)(viewModel.get(Reflection.getOrCreateKotlinClass(BrowserInfoQuery.class), null, null));
		FeatureMetrics featureMetrics=(FeatureMetrics)(viewModel.get(Reflection.getOrCreateKotlinClass(FeatureMetrics.class), null, null));
		ServiceHelper serviceHelper=(ServiceHelper)(viewModel.get(Reflection.getOrCreateKotlinClass(ServiceHelper.class), null, null));
		// Argument order mirrors the fetch order above; a new dependency must go in the position
		// the AboutViewModel constructor expects, not simply at the end of the list.
		return new AboutViewModel(manualNavigationUseCase, stringTaskUseCase, eventTracker, provisioningConfigLoader, buildInfoProvider, buildConfigChecker, disabledUseCase, pushTokenAction, captionStateProvider, cleanupTask, browserInfoQuery, featureMetrics, serviceHelper);
	}
}
