/*
 * Supplies PurchaseViewModel instances to Koin. SecondaryViewModelModule registers INSTANCE as a
 * Factory definition, so every resolution calls invoke with the requesting Scope and a
 * ParametersHolder. Ten dependencies are fetched by class, unqualified, and passed to the
 * constructor in fetch order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FourthViewModelFactory extends Lambda implements Function2 {
    public static final FourthViewModelFactory INSTANCE = new FourthViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // Both arguments are checked for null. The ParametersHolder is not read afterwards, so
        // parameters given when requesting the view model change nothing.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // If any of these ten types has no definition reachable from the scope, scope.get throws
        // and construction stops at that line.
        PurchaseManager purchaseManager = (PurchaseManager) scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
        InAppPurchaseHandler inAppPurchaseHandler = (InAppPurchaseHandler) scope.get(Reflection.getOrCreateKotlinClass(InAppPurchaseHandler.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        // What is resolved is the class in the cast and the getOrCreateKotlinClass call, whatever
        // the local variable is called.
        ObserveIapItemPurchasedUseCase sessions = (ObserveIapItemPurchasedUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveIapItemPurchasedUseCase.class), null, null);
        PurchaseController purchaseFlowHelper = (PurchaseController) scope.get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null);
        QueryIapProductsUseCase assetPackEvents = (QueryIapProductsUseCase) scope.get(Reflection.getOrCreateKotlinClass(QueryIapProductsUseCase.class), null, null);
        ObserveGroupUseCase observeGroupUseCase = (ObserveGroupUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveGroupUseCase.class), null, null);
        PendingPurchaseHandler pendingPurchaseHandler = (PendingPurchaseHandler) scope.get(Reflection.getOrCreateKotlinClass(PendingPurchaseHandler.class), null, null);
        RetryIapVerificationUseCase purchaseRestorer = (RetryIapVerificationUseCase) scope.get(Reflection.getOrCreateKotlinClass(RetryIapVerificationUseCase.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // The order is positional and matches the lookups. Keep it in step with the
        // PurchaseViewModel constructor.
        return new PurchaseViewModel(purchaseManager, inAppPurchaseHandler, manualNavigationUseCase, sessions, purchaseFlowHelper, assetPackEvents, observeGroupUseCase, pendingPurchaseHandler, purchaseRestorer, eventTracker);
    }

    FourthViewModelFactory() {
        // The arity of 2 matches invoke's Scope and ParametersHolder pair.
        super(2);
    }
}
