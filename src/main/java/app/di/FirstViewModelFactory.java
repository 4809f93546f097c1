/*
 * Creates a FinderViewModel each time Koin resolves that type. ViewModelModule2 registers INSTANCE
 * as the Factory definition, and Koin invokes it with the current Scope and a ParametersHolder.
 * The body resolves eleven collaborators by class, with no qualifier and no runtime parameters,
 * and passes them to the constructor in the same order they were fetched. Since the definition
 * kind is Factory, each call yields a fresh view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FirstViewModelFactory extends Lambda implements Function2 {
    public static final FirstViewModelFactory INSTANCE = new FirstViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // The null checks run first, so a bad call fails before any dependency is built.
        // parameterList is only checked and never consulted afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Lookups run top to bottom, and a missing definition for any of these types makes that
        // get throw. When that happens, construction is abandoned and no view model is returned.
        LocatePermissionUseCase locatePermissionUseCase = (LocatePermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(LocatePermissionUseCase.class), null, null);
        LocationEnabledUseCase locationEnabledUseCase = (LocationEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(LocationEnabledUseCase.class), null, null);
        ActiveFinderUseCase activeFinderUseCase = (ActiveFinderUseCase) scope.get(Reflection.getOrCreateKotlinClass(ActiveFinderUseCase.class), null, null);
        DeviceAdminEnabledUseCase deviceAdminEnabledUseCase = (DeviceAdminEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        FeedbackFinderAction feedbackFinderAction = (FeedbackFinderAction) scope.get(Reflection.getOrCreateKotlinClass(FeedbackFinderAction.class), null, null);
        UserProfileController userProfileController = (UserProfileController) scope.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
        HasFinderEverBeenTurnedOnUseCase hasFinderEverBeenTurnedOnUseCase = (HasFinderEverBeenTurnedOnUseCase) scope.get(Reflection.getOrCreateKotlinClass(HasFinderEverBeenTurnedOnUseCase.class), null, null);
        ProvisioningStateReporter provisioningStateReporter = (ProvisioningStateReporter) scope.get(Reflection.getOrCreateKotlinClass(ProvisioningStateReporter.class), null, null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        XiaomiInstructionsUseCase xiaomiInstructionsUseCase = (XiaomiInstructionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(XiaomiInstructionsUseCase.class), null, null);
        // The argument order matches the lookup order above. Adding or reordering a
        // FinderViewModel constructor parameter needs a matching change here.
        return new FinderViewModel(locatePermissionUseCase, locationEnabledUseCase, activeFinderUseCase, deviceAdminEnabledUseCase, manualNavigationUseCase, feedbackFinderAction, userProfileController, hasFinderEverBeenTurnedOnUseCase, provisioningStateReporter, eventTracker, xiaomiInstructionsUseCase);
    }

    FirstViewModelFactory() {
        // The arity of 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
    }
}
