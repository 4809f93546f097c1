/*
 * Builds an ActionViewModel for Koin each time that type is resolved. SecondaryViewModelModule
 * stores INSTANCE as the Factory definition for ActionViewModel, and Koin calls invoke with the
 * resolving Scope and the request's ParametersHolder. The body looks up twelve dependencies by
 * class from that scope, with no qualifier and no parameters, and hands them to the constructor.
 * Nothing is cached here, and because the kind is Factory every request runs this body again and
 * returns a new object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FifthViewModelFactory extends Lambda implements Function2 {
    /**
     * A single stateless function object, so one instance can serve every resolution.
     */
    public static final FifthViewModelFactory INSTANCE = new FifthViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // Both arguments must be non-null or Intrinsics throws before any lookup. The parameter
        // holder is checked but never read, so values supplied at the call site have no effect.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Each scope.get throws a Koin resolution error if no definition for the class is visible
        // from this scope. Every one of these twelve types must therefore be registered in a
        // loaded module before an ActionViewModel is requested.
        SubscriptionStatusViewModel subscriptionStatusViewModel = (SubscriptionStatusViewModel) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null);
        ObservePrivacyStatisticsUseCase actionSource = (ObservePrivacyStatisticsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatisticsUseCase.class), null, null);
        ScanResultMapper scanResultMapper = (ScanResultMapper) scope.get(Reflection.getOrCreateKotlinClass(ScanResultMapper.class), null, null);
        ScanCountReader scanCountReader = (ScanCountReader) scope.get(Reflection.getOrCreateKotlinClass(ScanCountReader.class), null, null);
        Provisioner provisioner = (Provisioner) scope.get(Reflection.getOrCreateKotlinClass(Provisioner.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        VpnSubscriptionHandler vpnSubscriptionHandler = (VpnSubscriptionHandler) scope.get(Reflection.getOrCreateKotlinClass(VpnSubscriptionHandler.class), null, null);
        BuildConfigChecker2 buildConfigChecker2 = (BuildConfigChecker2) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigChecker2.class), null, null);
        TenantIdResolver tenantIdResolver = (TenantIdResolver) scope.get(Reflection.getOrCreateKotlinClass(TenantIdResolver.class), null, null);
        BuildConfigUseCase buildConfigUseCase = (BuildConfigUseCase) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigUseCase.class), null, null);
        StringTaskUseCase stringTaskUseCase = (StringTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null);
        // Constructor arguments are positional and do not follow lookup order. tenantIdResolver,
        // buildConfigUseCase and stringTaskUseCase are passed before vpnSubscriptionHandler and
        // buildConfigChecker2, so keep this list in step with the ActionViewModel constructor.
        return new ActionViewModel(subscriptionStatusViewModel, actionSource, scanResultMapper, scanCountReader, provisioner, eventTracker, manualNavigationUseCase, tenantIdResolver, buildConfigUseCase, stringTaskUseCase, vpnSubscriptionHandler, buildConfigChecker2);
    }

    FifthViewModelFactory() {
        // The arity of 2 given to the Lambda base matches the two arguments of invoke.
        super(2);
    }
}
