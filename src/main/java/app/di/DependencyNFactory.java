/*
 * Builds the SublicenseProvider singleton as an AvenueManager from a value read from
 * ProductFeatures, the Context and the EventTracker.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.services.avenue.AvenueManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class DependencyNFactory extends Lambda implements Function2 {
    public static final DependencyNFactory INSTANCE = new DependencyNFactory();

    DependencyNFactory() {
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
        // The first constructor argument comes from ProductFeatures.getSafeAvenueUrl() and is
        // stored as tenantId. It is read only once, when the singleton is made.
        String tenantId = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null)).getSafeAvenueUrl();
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        // On first use, resolving EventTracker here creates the tracker before the manager.
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        return (SublicenseProvider) new AvenueManager(tenantId, context, eventTracker);
    }
}
