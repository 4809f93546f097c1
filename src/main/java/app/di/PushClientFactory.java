/*
 * Builds the PushClient singleton as a PushClientImpl. It resolves Context, AppSettings,
 * ProductFeatures, EventTracker and Provisioning, and reads the app version name from package
 * info. These are passed together with a fixed registrar URL and the app name "safe".
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class PushClientFactory extends Lambda implements Function2 {
    public static final PushClientFactory INSTANCE = new PushClientFactory();

    PushClientFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // The base URL is read only once, when the client is created.
        String baseUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getBaseUrl();
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        Intrinsics.checkNotNullExpressionValue("safe", "get<Context>().getString\u2026ing.PUSH_CLIENT_APP_NAME)");
        ProductFeatures features = (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // The version name must be non-null; otherwise the check below throws before the client is
        // built.
        String appVersion = PackageInfoHelper.getPackageInfoVersionName((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null));
        Intrinsics.checkNotNullExpressionValue(appVersion, "getPackageInfoVersionName(get<Context>())");
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // Provisioning.isActivated() is sampled only once, so the client receives the activation
        // state as it was at creation time.
        boolean provisioned = ((Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), (Qualifier) null, (Function0) null)).isActivated();
        // The argument order is context, registrar URL, base URL, "safe", features, version,
        // tracker, false, null and the activation flag. The AppSettings service URL does not
        // affect the registrar URL.
        return (PushClient) new PushClientImpl(context, "https://registrar.push.serviceapi.example", baseUrl, "safe", features, appVersion, eventTracker, false, null, provisioned);
    }
}
