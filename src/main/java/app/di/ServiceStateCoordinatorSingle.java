/*
 * Koin definition lambda, written with a single-definition receiver, that assembles a
 * ServiceStateCoordinator from four dependencies of the calling scope. It fetches
 * AppStateRepository, ServiceController, NotificationChannels and PrivacySettings, in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

final class ServiceStateCoordinatorSingle extends Lambda implements Function2 {
    public static final ServiceStateCoordinatorSingle INSTANCE = new ServiceStateCoordinatorSingle();

    ServiceStateCoordinatorSingle() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object p2) {
        Scope $this$single2 = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // Each lookup is unnamed and takes no parameters. If one fails, the later lookups do not
        // run and no coordinator is made.
        AppStateRepository appStateRepository = (AppStateRepository) $this$single2.get(clazz$iv, null, null);
        KClass clazz$iv2 = Reflection.getOrCreateKotlinClass(ServiceController.class);
        // The command and action factories resolve this same type, so all of them receive whatever
        // the ServiceController binding yields.
        ServiceController serviceController = (ServiceController) $this$single2.get(clazz$iv2, null, null);
        KClass clazz$iv3 = Reflection.getOrCreateKotlinClass(NotificationChannels.class);
        NotificationChannels notificationChannels = (NotificationChannels) $this$single2.get(clazz$iv3, null, null);
        KClass clazz$iv4 = Reflection.getOrCreateKotlinClass(PrivacySettings.class);
        // Arguments are passed in lookup order.
        return new ServiceStateCoordinator(appStateRepository, serviceController, notificationChannels, (PrivacySettings) $this$single2.get(clazz$iv4, null, null));
    }
}
