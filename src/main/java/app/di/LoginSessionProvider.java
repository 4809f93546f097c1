/*
 * Assembles a LoginSession from eight scoped types plus two objects it constructs itself, a
 * LocaleTagBuilder and a DeviceInfo. Lookups run in source order, and a failure in any of them
 * aborts creation before the constructor runs. AppModule5 registers this as a factory, so each
 * request yields a new session with its own helper objects.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class LoginSessionProvider extends Lambda implements Function2 {
    public static final LoginSessionProvider INSTANCE = new LoginSessionProvider();

    LoginSessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ProductFeatures productFeatures = (ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        Provisioning provisioning = (Provisioning)scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        // A second, separate lookup of Context feeds only the LocaleTagBuilder; the first one goes
        // directly into the LoginSession.
        Context localeContext = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // LocaleTagBuilder and DeviceInfo are built here rather than taken from the container, so
        // every LoginSession gets instances of its own.
        return new LoginSession(context, productFeatures, provisioning, new LocaleTagBuilder(localeContext), (AttributionApi)scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null), new DeviceInfo(), (CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null), (AppStateRepository)scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null), (EventTracker)scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ServiceController2)scope.get(Reflection.getOrCreateKotlinClass(ServiceController2.class), null, null));
    }
}
