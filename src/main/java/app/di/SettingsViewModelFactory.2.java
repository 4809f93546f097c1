package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class SettingsViewModelFactory extends Lambda implements Function2{

    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new PermissionViewModel((PermissionChecker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (SetPermissionDeniedUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null), (ApiLevelCheck) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ApiLevelCheck.class), null, null));
    }

    SettingsViewModelFactory() {
        super(2);
    }

}
