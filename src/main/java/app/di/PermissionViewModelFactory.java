package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PermissionViewModelFactory extends Lambda implements Function2{

    public static final PermissionViewModelFactory INSTANCE = new PermissionViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new PermissionViewModel((PermissionChecker2) scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker2.class), null, null), (SetPermissionDeniedUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPermissionDeniedUseCase.class), null, null), (ApiLevelCheck) scope.get(Reflection.getOrCreateKotlinClass(ApiLevelCheck.class), null, null));
    }

    PermissionViewModelFactory() {
        super(2);
    }

}
