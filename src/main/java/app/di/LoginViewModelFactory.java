/*
 * This is the definition LoginModule registers under WelcomeViewModel. Each time Koin resolves
 * that type it calls invoke with the Scope and a ParametersHolder, fetches the collaborators by
 * class and returns a new WelcomeViewModel. The Context lookup still runs, so resolution fails if
 * no Context definition is available.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LoginViewModelFactory extends Lambda implements Function2 {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // Both arguments are null-checked, but the caller's parameter values are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        AttributionApi attributionApi = (AttributionApi) scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null);
        TenantIdResolver tenantIdResolver = (TenantIdResolver) scope.get(Reflection.getOrCreateKotlinClass(TenantIdResolver.class), null, null);
        // The context is resolved but not used; the description is passed as an empty string.
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullExpressionValue("", "get<Context>()\n         …ERATOR_LOGIN_DESCRIPTION)");
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // The fourth argument is a fixed literal and is not derived from the Context. EventTracker
        // is fetched after the Context lookup and passed last.
        return new WelcomeViewModel(attributionApi, manualNavigationUseCase, tenantIdResolver, "", eventTracker);
    }

    LoginViewModelFactory() {
        // The arity of 2 matches invoke's two arguments.
        super(2);
    }
}
