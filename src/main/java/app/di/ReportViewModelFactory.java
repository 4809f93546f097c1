/*
 * Constructs a new LocationPermissionController each time Koin resolves that class; FeatureModule2
 * pairs this builder with it as a factory definition. Its twelve dependencies cover location,
 * device admin, queue, recommendation and tracking collaborators, all looked up by class alone in
 * the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReportViewModelFactory extends Lambda implements Function2{

    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Calls run left to right, so constructor order is resolution order, and a failed lookup
        // aborts before the controller exists. EventTracker and SetPermissionDeniedUseCase are
        // also requested by other builders in this package, so whether they are shared depends on
        // the kind of their own definitions.
        return new LocationPermissionController((ActiveFinderUseCase) scope.get(Reflection.getOrCreateKotlinClass(ActiveFinderUseCase.class), null, null), (LocatePermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(LocatePermissionUseCase.class), null, null), (LocationEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(LocationEnabledUseCase.class), null, null), (DeviceAdminEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class), null, null), (DefaultsHolder) scope.get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (AdminRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(AdminRequestHandler.class), null, null), (QueueRepository) scope.get(Reflection.getOrCreateKotlinClass(QueueRepository.class), null, null), (UserTypeProvider) scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null), (FeedbackFinderAction) scope.get(Reflection.getOrCreateKotlinClass(FeedbackFinderAction.class), null, null), (RecommendationRepository) scope.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SetPermissionDeniedUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null));
    }

    ReportViewModelFactory() {
        super(2);
    }

}
