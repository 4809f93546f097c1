package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition of AssetPackPermissionUseCase (the "is app control required" check that PermissionGate
 * and AppControlPermissionViewModel take; no module registered it), from the two collaborators its constructor takes.
 */
final class AssetPackPermissionUseCaseFactory extends Lambda implements Function2 {
    public static final AssetPackPermissionUseCaseFactory INSTANCE = new AssetPackPermissionUseCaseFactory();

    AssetPackPermissionUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new AssetPackPermissionUseCase(
                (UserTypeProvider) scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null),
                (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
