/*
 * Builds a ServiceCoordinator from eight collaborators resolved by type from the calling scope.
 * Unlike most factories here, its null check uses the single receiver name rather than the factory
 * one, and that label appears only in the failure message. The lookups run in one order and the
 * constructor takes them in another, so the constructor call alone fixes the argument positions.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SessionStoreFactory extends Lambda implements Function2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    SessionStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object antiVirusEngine = scope.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null);

        EventTracker tracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);

        Object provisioning = scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);

        AppStateRepository repository = (AppStateRepository) scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null);
        Object notificationChannels = scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null);
        Object syncManager = scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null);
        Object billingClient = scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), null, null);
        ViewConfigChecker viewConfigChecker = (ViewConfigChecker) scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null);
        // Provisioning comes first although it was resolved third, and antiVirusEngine comes
        // second. tracker, repository and viewConfigChecker are already typed variables, so only
        // the remaining Objects are cast here.
        return new ServiceCoordinator((Provisioning) provisioning, (AntiVirusEngine) antiVirusEngine, (EventTracker) tracker, repository, (NotificationChannels) notificationChannels, (UserTaskStore) syncManager, (BillingClient) billingClient, viewConfigChecker);
    }
}
