/*
 * Builds a ResetApplicationUseCase whose core input is a mutable list of Refreshable collaborators
 * gathered from the scope. The list is filled in one expression with twenty-six lookups, each cast
 * to Refreshable. A VaultObserver is placed at the front when ProductFeatures includes the key
 * category. The other inputs follow the pattern of ExceptionHandlerFactory: a VersionTracker and
 * an InitHelper built from the Context, plus settings, provisioning, the launch-target use case
 * and the WorkManagerImpl for the context. Its null check uses the single receiver name.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class WorkSchedulerFactory extends Lambda implements Function2 {
    public static final WorkSchedulerFactory INSTANCE = new WorkSchedulerFactory();

    WorkSchedulerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Every lookup runs eagerly here, in array order from PrivacySettings to EventTracker. Any
        // instance that does not implement Refreshable throws ClassCastException and aborts the
        // whole construction. mutableListOf returns a list that accepts the later insertion.
        List refreshables = CollectionsKt.mutableListOf(new Refreshable[]{(Refreshable) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(SublicenseProvider.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AccessOverrideStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(UpsTrigger.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ServiceListenerRegistry.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(TunnelController.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)});
        // ProductFeatures is consulted only after the list is built, so every listed dependency
        // has already been resolved before this check.
        if (((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY)) {
            // Index 0 puts the VaultObserver ahead of all the others. With the category included
            // the list has 27 entries, with the observer first and PrivacySettings second;
            // otherwise it keeps 26, starting with PrivacySettings.
            refreshables.add(0, scope.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null));
        }
        Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);

        Object trackerContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        Object cipherContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        // Built the same way as in ExceptionHandlerFactory, from two separate Context lookups: one
        // for the tracker and one for TokenCipherProvider.getInstance.
        VersionTracker versionTracker = new VersionTracker((Context) trackerContext, TokenCipherProvider.getInstance((Context) cipherContext));
        Object provisioning = scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);

        Object initContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        InitHelper initHelper = new InitHelper((Context) initContext);
        Object launchTargetUseCase = scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null);

        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        // Throws if getInstance returned null, before the use case is built; the quoted text only
        // labels that failure.
        Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(get())");
        // Seven positional arguments. The refreshables list is passed fifth, as built above,
        // including the optional leading observer.
        return new ResetApplicationUseCase((AppSettings2) appSettings, versionTracker, (Provisioning) provisioning, initHelper, refreshables, (AdvanceLaunchTargetUseCase) launchTargetUseCase, workManagerImpl);
    }
}
