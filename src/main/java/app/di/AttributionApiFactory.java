/*
 * Builds the AttributionApi singleton as an AttributionController. It uses the scope's
 * EventTracker and Context, an attribution URL and a promotion id. The URL comes from the fixed
 * default when the AppSettings service URL is empty; otherwise it is that setting with
 * "/attr/v1/attributes" appended.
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

final class AttributionApiFactory extends Lambda implements Function2 {
    public static final AttributionApiFactory INSTANCE = new AttributionApiFactory();

    AttributionApiFactory() {
        super(2);
    }

    /**
     * Both the scope receiver and the definition parameters must be non-null, or the checks throw
     * before anything is resolved.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // EventTracker is resolved before Context. On a first lookup, this creates the tracker
        // singleton along with whatever it depends on.
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        Intrinsics.checkNotNullExpressionValue("https://stable.attr.vendor.example/attr/v1/attributes",
                "get<Context>().getString\u2026.ATTRIBUTION_SERVICE_URL)");
        scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        Intrinsics.checkNotNullExpressionValue("0", "get<Context>().getString(R.string.PROMOTION_ID)");
        // The promotion id is fixed at "0" and the URL at the attribution endpoint. The app's service URL
        // setting, when set, takes the place of its host.
        String serviceUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getServiceUrl();
        // For example, a service URL of "S" yields "S/attr/v1/attributes", while an empty one
        // yields the default, which already ends in that same path. Calling isEmpty requires the
        // setting to be non-null.
        return (AttributionApi) new AttributionController(eventTracker, context, serviceUrl.isEmpty() ? "https://stable.attr.vendor.example/attr/v1/attributes" : serviceUrl + "/attr/v1/attributes", "0");
    }
}
