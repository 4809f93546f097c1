/*
 * Koin definition function that builds a CardStateStore from ten dependencies resolved by type in
 * the calling scope. ViewModelsModule2 registers it as a factory, so each lookup produces a new
 * store. The injection parameters are checked for null but never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ReportViewModelDefinition extends Lambda<CardStateStore> implements Function2<Scope, ParametersHolder, CardStateStore> {
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition();

    ReportViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final CardStateStore invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Local names do not follow their types. For example, this RefreshAppControlUseCase is
        // held in serviceHolderEFactoryA. Match arguments by type when editing.
        RefreshAppControlUseCase serviceHolderEFactoryA = (RefreshAppControlUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(RefreshAppControlUseCase.class), null, null);
        ObserveAppControlUseCase serviceHolderFFactoryA = (ObserveAppControlUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveAppControlUseCase.class), null, null);
        // ServiceHolderGFactoryA is resolved under its own name as a type.
        ServiceHolderGFactoryA serviceHolderGFactoryA = (ServiceHolderGFactoryA) viewModel.get(Reflection.getOrCreateKotlinClass(ServiceHolderGFactoryA.class), null, null);
        AppControlBinder appControlBinder = (AppControlBinder) viewModel.get(Reflection.getOrCreateKotlinClass(AppControlBinder.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        PrivacySettingsBinder privacySettingsBinder = (PrivacySettingsBinder) viewModel.get(Reflection.getOrCreateKotlinClass(PrivacySettingsBinder.class), null, null);
        ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase = (ObserveSubscriptionStatusUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null);
        ThemeStore themeStore = (ThemeStore) viewModel.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null);
        GroupStatusSource groupStatusSource = (GroupStatusSource) viewModel.get(Reflection.getOrCreateKotlinClass(GroupStatusSource.class), null, null);
        EventTracker eventTracker = (EventTracker) viewModel.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // The constructor order differs from the lookup order. The lookups fetch
        // manualNavigationUseCase fifth, but the constructor takes it eighth, after
        // privacySettingsBinder, themeStore and observeSubscriptionStatusUseCase.
        // groupStatusSource is fetched ninth and passed last, after eventTracker. The lookup order
        // only decides which missing dependency throws first.
        return new CardStateStore(serviceHolderEFactoryA, serviceHolderFFactoryA, serviceHolderGFactoryA, appControlBinder, privacySettingsBinder, themeStore, observeSubscriptionStatusUseCase, manualNavigationUseCase, eventTracker, groupStatusSource);
    }
}
