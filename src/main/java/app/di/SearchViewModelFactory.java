package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

final class SearchViewModelFactory extends Lambda implements Function2{

    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ive scope = (ive) obj;
        fco.If parameterList = (fco.If) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new TrustedWifiPermissionViewModel((PermissionCheck) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(PermissionCheck.class), null, null), (EventTracker) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SetPermissionDeniedUseCase) scope.INotificationSideChannel(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null));
    }

    SearchViewModelFactory() {
        super(2);
    }

}
