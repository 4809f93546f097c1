/*
 * Builds an InAppPushHandler by resolving six dependencies from the scope into locals and then
 * passing them to the constructor. The lookup order differs from the parameter order, so the named
 * locals carry the mapping between the two.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncRepositoryFactory extends Lambda implements Function2 {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order is PushSource, AppSettings2, BrowserAction, NotificationChannels,
        // UserTypeProvider, EventTracker. A failure at any step stops invoke after the earlier
        // ones have already been resolved.
        PushSource pushConfig = (PushSource) $this$factory.get(Reflection.getOrCreateKotlinClass(PushSource.class),
                null,
                null);
        AppSettings2 appSettings = (AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class),
                null,
                null);
        BrowserAction browserAction = (BrowserAction) $this$factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class),
                null,
                null);
        NotificationChannels notificationChannels = (NotificationChannels) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class),
                null,
                null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class),
                null,
                null);
        EventTracker eventTracker = (EventTracker) $this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class),
                null,
                null);
        // Argument order is not lookup order: pushConfig, resolved first, goes first;
        // userTypeProvider, resolved fifth, goes second; appSettings, resolved second, goes last.
        // Reordering the locals must keep this mapping to the constructor parameters.
        return new InAppPushHandler(
                pushConfig,
                userTypeProvider,
                browserAction,
                notificationChannels,
                eventTracker,
                appSettings
        );
    }

    SyncRepositoryFactory() {
        super(2);
    }
}
