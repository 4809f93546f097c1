/*
 * Creates a PrivacyViewModel from five scoped dependencies, building a new one each time Koin runs
 * the definition. The controller is fetched into a local before the constructor call, which fixes
 * the lookup order independently of the argument order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacyViewModelProvider extends Lambda implements Function2 {
    public static final PrivacyViewModelProvider INSTANCE = new PrivacyViewModelProvider();

    PrivacyViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved first so the dependencies are looked up in the same order as before.
        UserProfileController userProfileController = (UserProfileController)scope.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
        // Actual lookup order is UserProfileController, ObservePrivacyStatusUseCase, ClockSource,
        // UserTaskUseCase, UserTaskAltUseCase, while the controller sits second among the
        // arguments; the order matters when a definition has creation side effects or a lookup
        // fails.
        return new PrivacyViewModel((ObservePrivacyStatusUseCase)scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), userProfileController, (ClockSource)scope.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (UserTaskUseCase)scope.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), null, null), (UserTaskAltUseCase)scope.get(Reflection.getOrCreateKotlinClass(UserTaskAltUseCase.class), null, null));
    }
}
