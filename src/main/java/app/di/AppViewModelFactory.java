package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AppViewModelFactory extends Lambda implements Function2{

    public static final AppViewModelFactory INSTANCE = new AppViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new MainViewModel((Application) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(Application.class), null, null), (ManualNavigationUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (AdvanceLaunchTargetUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (Navigator) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(Navigator.class), null, null), (PermissionGate) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PermissionGate.class), null, null), (DisabledUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null), (BooleanSettingHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(BooleanSettingHandler.class), null, null), (PlayerRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, null), (FreaSubscriptionTask) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(FreaSubscriptionTask.class), null, null), (ShowPrivacyProtectionUnlockedDialogUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ShowPrivacyProtectionUnlockedDialogUseCase.class), null, null), (DownloadRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null), (EventTracker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (StringTaskUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null), (AppSettingsHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(AppSettingsHandler.class), null, null), (WrongCertificateDialogTrigger) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(WrongCertificateDialogTrigger.class), null, null), (MetadataAction) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(MetadataAction.class), null, null), (PermissionRepository) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PermissionRepository.class), null, null));
    }

    AppViewModelFactory() {
        super(2);
    }

}
