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
        return new LocationPermissionController((ActiveFinderUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ActiveFinderUseCase.class), null, null), (LocatePermissionUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(LocatePermissionUseCase.class), null, null), (LocationEnabledUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(LocationEnabledUseCase.class), null, null), (DeviceAdminEnabledUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class), null, null), (DefaultsHolder) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (AdminRequestHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AdminRequestHandler.class), null, null), (QueueRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(QueueRepository.class), null, null), (UserTypeProvider) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null), (FeedbackFinderAction) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(FeedbackFinderAction.class), null, null), (RecommendationRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null), (EventTracker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SetPermissionDeniedUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null));
    }

    ReportViewModelFactory() {
        super(2);
    }

}
