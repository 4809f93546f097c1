package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin factory for ReportCoordinator, the widest constructor in this set. The parameters argument
 * is only null-checked.
 */
final class ReportCoordinatorFactory extends Lambda implements Function2 {
    public static final ReportCoordinatorFactory INSTANCE = new ReportCoordinatorFactory();

    ReportCoordinatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Six unqualified dependencies are resolved left to right: AccountStore, Provisioning,
        // NotificationChannels, BrowserAction, AppSettings2, Clock. A missing definition throws at
        // that point, so the earlier instances are wasted. Reordering the constructor parameters
        // requires reordering these calls to match.
        return new ReportCoordinator((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (Provisioning) factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null), (NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null), (BrowserAction) factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null), (AppSettings2) factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (Clock) factory.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
    }
}
