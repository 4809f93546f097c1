/*
 * Koin definition function that builds a TrackingStatisticsViewModel from the one dependency it
 * resolves in the calling scope. ViewModelsModule2 registers it as a factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ConfigViewModelDefinition extends Lambda<TrackingStatisticsViewModel> implements Function2<Scope, ParametersHolder, TrackingStatisticsViewModel> {
    public static final ConfigViewModelDefinition INSTANCE = new ConfigViewModelDefinition();

    ConfigViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final TrackingStatisticsViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ForegroundTimer is looked up by type with no qualifier. Whether each view model gets
        // a shared timer or a new one depends on how ForegroundTimer itself is registered.
        return new TrackingStatisticsViewModel((ForegroundTimer) viewModel.get(Reflection.getOrCreateKotlinClass(ForegroundTimer.class), null, null));
    }
}
