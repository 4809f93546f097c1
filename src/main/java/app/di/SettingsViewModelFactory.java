/*
 * Builds a FamilyRulesViewModel from an Android Context and ten other dependencies resolved from
 * the Koin scope. All eleven are fetched first, then passed to the constructor in an order that
 * differs from the fetch order for the early arguments.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SettingsViewModelFactory extends Lambda implements Function2 {
	public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

	SettingsViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resolving Context from the scope only works if some loaded module defines a Context;
		// otherwise this first lookup throws and nothing after it runs.
		Context context=(Context)(viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
		ObserveAppControlUseCase serviceHolderFactory=(ObserveAppControlUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ObserveAppControlUseCase.class), null, null));
		ObserveAppControlAppStatsUseCase logBridge=(ObserveAppControlAppStatsUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ObserveAppControlAppStatsUseCase.class), null, null));
		PrivacySettingsBinder privacySettingsBinder=(PrivacySettingsBinder)(viewModel.get(Reflection.getOrCreateKotlinClass(PrivacySettingsBinder.class), null, null));
		ServiceHolderGFactoryA secondaryServiceHolderFactory=(ServiceHolderGFactoryA)(viewModel.get(Reflection.getOrCreateKotlinClass(ServiceHolderGFactoryA.class), null, null));
		AppControlBinder appControlBinder=(AppControlBinder)(viewModel.get(Reflection.getOrCreateKotlinClass(AppControlBinder.class), null, null));
		ManualNavigationUseCase manualNavigationUseCase=(ManualNavigationUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
		ThemeStore themeStore=(ThemeStore)(viewModel.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null));
		LocaleStore localeStore=(LocaleStore)(viewModel.get(Reflection.getOrCreateKotlinClass(LocaleStore.class), null, null));
		// GroupStatusSource is the interface RepositoryModule binds to RepositoryFactory, so this
		// resolves to a new GroupStatusRepository when that module is loaded.
		GroupStatusSource groupStatusSource=(GroupStatusSource)(viewModel.get(Reflection.getOrCreateKotlinClass(GroupStatusSource.class), null, null));
		EventTracker eventTracker=(EventTracker)(viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
		// Arguments follow the FamilyRulesViewModel constructor, not the fetch order:
		// privacySettingsBinder comes second, then logBridge, then serviceHolderFactory, so
		// reordering the lookups above needs no change here, but any change to this list must
		// follow the constructor.
		return new FamilyRulesViewModel(context, privacySettingsBinder, logBridge, serviceHolderFactory, secondaryServiceHolderFactory, appControlBinder, manualNavigationUseCase, themeStore, localeStore, groupStatusSource, eventTracker);
	}
}
