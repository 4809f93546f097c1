/*
 * Koin definition lambda, written with a single-definition receiver, that assembles an
 * AppStateCoordinator from four dependencies fetched from the calling scope. The dependencies are
 * looked up in order: AppStateRepository, NotificationChannels, Clock2, then BrowserAction.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

final class AppStateCoordinatorSingle extends Lambda implements Function2 {
    public static final AppStateCoordinatorSingle INSTANCE = new AppStateCoordinatorSingle();

    AppStateCoordinatorSingle() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object p2) {
        Scope $this$single2 = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // Each get uses no qualifier and no parameters. If any of the four lookups fails, the
        // later ones are skipped and no coordinator is created.
        AppStateRepository appStateRepository = (AppStateRepository) $this$single2.get(clazz$iv, null, null);
        KClass clazz$iv2 = Reflection.getOrCreateKotlinClass(NotificationChannels.class);
        NotificationChannels notificationChannels = (NotificationChannels) $this$single2.get(clazz$iv2, null, null);
        KClass clazz$iv3 = Reflection.getOrCreateKotlinClass(Clock2.class);
        Clock2 appClock = (Clock2) $this$single2.get(clazz$iv3, null, null);
        KClass clazz$iv4 = Reflection.getOrCreateKotlinClass(BrowserAction.class);
        // Constructor argument order matches the lookup order: repository, channels, clock,
        // browser action.
        return new AppStateCoordinator(appStateRepository, notificationChannels, appClock, (BrowserAction) $this$single2.get(clazz$iv4, null, null));
    }
}
