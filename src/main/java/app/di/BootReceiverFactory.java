/*
 * Builds a ReceiverCoordinator for a Koin definition. invoke takes the resolving Scope as receiver
 * plus a ParametersHolder that it null-checks but never reads. It pulls about twenty collaborators
 * from that scope by type and passes them positionally to the coordinator's constructor. A
 * product-feature check decides whether a VaultObserver is looked up at all or null goes in its
 * place. A ComponentName pointing at OnBootReceiver is built here rather than resolved.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

import com.telteno.core.OnBootReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class BootReceiverFactory extends Lambda implements Function2 {
    /**
     * Single shared instance; the class holds no fields, so one object serves every resolution.
     */
    public static final BootReceiverFactory INSTANCE = new BootReceiverFactory();

    BootReceiverFactory() {
        // Arity 2 matches Function2: the scope receiver and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        // Both checks throw before any lookup if Koin passes null; the quoted names only label
        // that failure.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The flag is read once per construction; when ProductFeatures reports the key category as
        // excluded, no VaultObserver definition has to be registered for this factory to succeed.
        boolean isEnabled = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY);
        // the vault observer is only resolved when its feature is enabled
        Object vaultObserver = isEnabled ? (VaultObserver) scope.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null) : null;
        Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        Object componentContext = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        // ComponentName(Context, Class) takes the package from the context and the class name from
        // OnBootReceiver, so it names that receiver inside this app's own package.
        ComponentName componentName = new ComponentName((Context) componentContext, OnBootReceiver.class);
        Object antiVirusEngine = scope.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null);

        Object privacySettings = scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);

        Object provisioning = scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);

        Object eventTracker = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);

        Object clock = scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);

        Object tunnelController = scope.get(Reflection.getOrCreateKotlinClass(TunnelController.class), null, null);

        Object appInitState = scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);

        Object attributionApi = scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null);

        Object pushAction = scope.get(Reflection.getOrCreateKotlinClass(ProvisioningPushAction.class), null, null);

        Object appStateRepository = scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null);

        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null);

        Object bankingProtection = scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);

        Object contextSaver = scope.get(Reflection.getOrCreateKotlinClass(TransportContextSaver.class), null, null);
        Object actionListener = scope.get(Reflection.getOrCreateKotlinClass(ActionListener.class), null, null);

        Object bootDependency = scope.get(Reflection.getOrCreateKotlinClass(BootDependency.class), null, null);

        Object freaActionController = scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null);

        Object viewConfigChecker = scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null);

        UserTypeProvider provider = (UserTypeProvider) scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        // Arguments are positional, 21 in total: context first, componentName second and the
        // possibly null vaultObserver nineteenth. The order must match ReceiverCoordinator's
        // constructor, and each cast throws ClassCastException if the scope returned another type.
        return new ReceiverCoordinator((Context) context, componentName, (AntiVirusEngine) antiVirusEngine, (PrivacySettings) privacySettings, (Provisioning) provisioning, (EventTracker) eventTracker, (Clock) clock, (TunnelController) tunnelController, (AppInitState) appInitState, (AttributionApi) attributionApi, (ProvisioningPushAction) pushAction, (AppStateRepository) appStateRepository, (SessionStore2) sessionStore, (BankingProtection) bankingProtection, (TransportContextSaver) contextSaver, (ActionListener) actionListener, (BootDependency) bootDependency, (FreaGroupSource) freaActionController, (VaultObserver) vaultObserver, (ViewConfigChecker) viewConfigChecker, provider);
    }
}
