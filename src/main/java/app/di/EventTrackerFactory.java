/*
 * Builds the EventTracker singleton as a TrackingManager. Its inputs are AppSettings, the Context,
 * the base URL, the source name "safe", Clock2, DataSource, two values read from ProductFeatures
 * and two fixed false flags.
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

final class EventTrackerFactory extends Lambda implements Function2 {
    public static final EventTrackerFactory INSTANCE = new EventTrackerFactory();

    EventTrackerFactory() {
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
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // The whole AppSettings object is passed in alongside its base URL. The base URL itself is
        // read only once, here.
        AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null);
        String baseUrl = ((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), (Qualifier) null, (Function0) null)).getBaseUrl();
        Intrinsics.checkNotNullExpressionValue("safe", "context.getString(R.stri\u2026PIPELINE_APP_INFO_SOURCE)");
        // Clock2 and DataSource are resolved here, so on first use they are created before the
        // tracker.
        Clock2 clock = (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), (Qualifier) null, (Function0) null);
        DataSource dataSource = (DataSource) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), (Qualifier) null, (Function0) null);
        // The flag passed in the seventh position comes from ProductFeatures.isSsoEnabled() and is
        // sampled only once.
        boolean trackingEnabled = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).isSsoEnabled();
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        String appId = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).getAppId();
        // The argument order is appSettings, context, baseUrl, "safe", clock, dataSource, the
        // isSsoEnabled flag, false, appId, false. Both false values are fixed here.
        return (EventTracker) new TrackingManager(appSettings, context, baseUrl, "safe", clock, dataSource, trackingEnabled, false, appId, false);
    }
}
