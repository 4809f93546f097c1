/*
 * Koin definition function that builds a ProtectionLogViewModel from eleven dependencies resolved
 * by type in the calling scope. ViewModelsModule2 registers it as a factory. The injection
 * parameters are checked for null but never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SyncViewModelDefinition extends Lambda<ProtectionLogViewModel> implements Function2<Scope, ParametersHolder, ProtectionLogViewModel> {
    public static final SyncViewModelDefinition INSTANCE = new SyncViewModelDefinition();

    SyncViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final ProtectionLogViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order, from PrivacyCaptionHandler to
        // ManualNavigationUseCase. The first missing definition throws, and the lookups after it
        // do not run. StoreRefresher, StoreCache and StoreWriter are three separate types, each
        // resolved on its own. When adding a dependency, place its get call at the matching
        // constructor position.
        return new ProtectionLogViewModel((PrivacyCaptionHandler) viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyCaptionHandler.class), null, null), (ObservePrivacyStatisticsUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatisticsUseCase.class), null, null), (ObserveProtectionLogCountdownUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveProtectionLogCountdownUseCase.class), null, null), (ObserveProtectionLogFinishUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveProtectionLogFinishUseCase.class), null, null), (TimeoutLongTask) viewModel.get(Reflection.getOrCreateKotlinClass(TimeoutLongTask.class), null, null), (ProtectionServiceCommand) viewModel.get(Reflection.getOrCreateKotlinClass(ProtectionServiceCommand.class), null, null), (PrivacyRevokeAction) viewModel.get(Reflection.getOrCreateKotlinClass(PrivacyRevokeAction.class), null, null), (StoreRefresher) viewModel.get(Reflection.getOrCreateKotlinClass(StoreRefresher.class), null, null), (StoreCache) viewModel.get(Reflection.getOrCreateKotlinClass(StoreCache.class), null, null), (StoreWriter) viewModel.get(Reflection.getOrCreateKotlinClass(StoreWriter.class), null, null), (ManualNavigationUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null));
    }
}
