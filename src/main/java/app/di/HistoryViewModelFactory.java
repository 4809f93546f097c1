package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class HistoryViewModelFactory extends Lambda implements Function2{

    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new AppControlPermissionViewModel((ActivityObserver) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ActivityObserver.class), null, null), (DeviceAdminEnabledUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DeviceAdminEnabledUseCase.class), null, null), (AssetPackPermissionUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AssetPackPermissionUseCase.class), null, null), (ManualNavigationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (AdminRequestHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AdminRequestHandler.class), null, null), (ActivityMonitorHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ActivityMonitorHandler.class), null, null), (ShareRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ShareRepository.class), null, null));
    }

    HistoryViewModelFactory() {
        super(2);
    }

}
