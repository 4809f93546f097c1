/*
 * Builds the NotificationChannels singleton as a NotificationServiceImpl from the Context,
 * ProductFeatures, a flag and the EventTracker.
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

final class NotificationChannelsFactory extends Lambda implements Function2 {
    public static final NotificationChannelsFactory INSTANCE = new NotificationChannelsFactory();

    NotificationChannelsFactory() {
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
        ProductFeatures features = (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // The flag is ProductFeatures.hasFinder(), read once at creation. The features object
        // itself is also passed in whole.
        boolean enabled = features.hasFinder();
        // EventTracker is resolved last, which creates it on first use.
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        return (NotificationChannels) new NotificationServiceImpl(context, features, enabled, eventTracker);
    }
}
