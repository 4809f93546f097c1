/*
 * Creates a new AppControlPermissionViewModel on every request; FeatureModule2 binds this builder
 * under that class as a factory definition. All seven dependencies, from ServiceHolderGFactoryA to
 * ShareRepository, come from the caller's scope by class, with no qualifier.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class HistoryViewModelFactory extends Lambda implements Function2{

    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Lookups run left to right in constructor order, and any missing definition throws before
        // construction. ReportViewModelFactory also requests DeviceAdminEnabledUseCase and
        // AdminRequestHandler, so whether both receive the same object depends on the kind of
        // those types' own definitions.
        return new AppControlPermissionViewModel((ServiceHolderGFactoryA) scope.get(Reflection.getOrCreateKotlinClass(ServiceHolderGFactoryA.class), null, null), (DeviceAdminEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class), null, null), (AssetPackPermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(AssetPackPermissionUseCase.class), null, null), (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (AdminRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(AdminRequestHandler.class), null, null), (ActivityMonitorHandler) scope.get(Reflection.getOrCreateKotlinClass(ActivityMonitorHandler.class), null, null), (ShareRepository) scope.get(Reflection.getOrCreateKotlinClass(ShareRepository.class), null, null));
    }

    HistoryViewModelFactory() {
        super(2);
    }

}
