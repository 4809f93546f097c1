package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class PlayerViewModelFactory extends Lambda implements Function2{

    public static final PlayerViewModelFactory INSTANCE = new PlayerViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new PlayerViewModel((BuildConfigChecker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(BuildConfigChecker.class), null, null), (PermissionRequestHandler) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PermissionRequestHandler.class), null, null), (SetPermissionDeniedUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null), (OsVersionChecker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(OsVersionChecker.class), null, null));
    }

    PlayerViewModelFactory() {
        super(2);
    }

}
