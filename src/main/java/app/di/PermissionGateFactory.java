package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition of PermissionGate (the launch flow's and MainViewModel's "has missing permissions"
 * use case, which no module registered), from the collaborators its constructor takes.
 */
final class PermissionGateFactory extends Lambda implements Function2 {
    public static final PermissionGateFactory INSTANCE = new PermissionGateFactory();

    PermissionGateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new PermissionGate((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null),
                (PermissionRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(PermissionRequestHandler.class), null, null),
                (PermissionChecker2) scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker2.class), null, null),
                (DeviceAdmin) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null),
                (AssetPackPermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(AssetPackPermissionUseCase.class), null, null),
                (FinderController) scope.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null),
                (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null));
    }
}
