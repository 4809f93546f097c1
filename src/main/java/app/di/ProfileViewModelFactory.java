package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class ProfileViewModelFactory extends Lambda implements Function2{

    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new AccessibilitySettingsViewModel((ActivityPermissionHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(ActivityPermissionHandler.class), null, null));
    }

    ProfileViewModelFactory() {
        super(2);
    }

}
