/*
 * Wires a NotificationController from five scope lookups: Provisioning, NotificationChannels,
 * BrowserAction, AppInitState and UserProfileController. ServiceModule2 registers it as a factory,
 * so every request resolves all five again and builds a new controller.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ServiceBundleFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance that the bean definition holds and calls.
     */
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes a null qualifier and null parameters, so the scope picks the definition
        // by type alone. If any type is missing, the exception from get leaves invoke before the
        // constructor runs.
        return new NotificationController(
                (Provisioning) $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class),
                        null,
                        null),
                (NotificationChannels) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class),
                        null,
                        null),
                (BrowserAction) $this$factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class),
                        null,
                        null),
                (AppInitState) $this$factory.get(Reflection.getOrCreateKotlinClass(AppInitState.class),
                        null,
                        null),
                (UserProfileController) $this$factory.get(Reflection.getOrCreateKotlinClass(UserProfileController.class),
                        null,
                        null)
        );
    }

    ServiceBundleFactory() {
        super(2);
    }
}
