/*
 * Builds a fresh MainViewModel each time Koin asks for one; CoreModule registers this builder as a
 * factory definition. Each of its seventeen constructor arguments is fetched from the scope Koin
 * passes in. Lookups use the class alone, with no qualifier or parameters, so each of these types
 * needs its own definition visible from that scope.
 */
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
        // Java evaluates the scope.get calls left to right, so dependencies resolve in constructor
        // order, and a type with no definition makes the lookup throw before the constructor runs.
        // In CoreModule, Navigator is bound to the singleton built by ContextSingletonFactory, so
        // MainViewModel instances receive that shared object. The ParametersHolder is never read.
        return new MainViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (AdvanceLaunchTargetUseCase) scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null), (PermissionGate) scope.get(Reflection.getOrCreateKotlinClass(PermissionGate.class), null, null), (DisabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null), (BooleanSettingHandler) scope.get(Reflection.getOrCreateKotlinClass(BooleanSettingHandler.class), null, null), (PlayerRepository) scope.get(Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, null), (FreaSubscriptionTask) scope.get(Reflection.getOrCreateKotlinClass(FreaSubscriptionTask.class), null, null), (ShowPrivacyProtectionUnlockedDialogUseCase) scope.get(Reflection.getOrCreateKotlinClass(ShowPrivacyProtectionUnlockedDialogUseCase.class), null, null), (DownloadRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (StringTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null), (AppSettingsHandler) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsHandler.class), null, null), (WrongCertificateDialogTrigger) scope.get(Reflection.getOrCreateKotlinClass(WrongCertificateDialogTrigger.class), null, null), (MetadataAction) scope.get(Reflection.getOrCreateKotlinClass(MetadataAction.class), null, null), (PermissionRepository) scope.get(Reflection.getOrCreateKotlinClass(PermissionRepository.class), null, null));
    }

    AppViewModelFactory() {
        // Arity 2 matches the (scope, parameters) pair that Koin passes to every definition
        // builder.
        super(2);
    }

}
