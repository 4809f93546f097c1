package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds an ActivityPermissionHandler (the accessibility instructions' openAccessibilitySettingsUseCase, which
 * ProfileViewModelFactory asks Koin for) from the FinderController, its activity monitor.
 * ActivityMonitorModule registers it as a factory beside ActivityMonitorAction, the other use case of that monitor.
 */
final class ActivityPermissionHandlerFactory extends Lambda<ActivityPermissionHandler> implements Function2<Scope, ParametersHolder, ActivityPermissionHandler> {
    public static final ActivityPermissionHandlerFactory INSTANCE = new ActivityPermissionHandlerFactory();

    ActivityPermissionHandlerFactory() {
        super(2);
    }

    @Override
    public final ActivityPermissionHandler invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivityPermissionHandler((FinderController) factory.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null));
    }
}
