/*
 * Builds the DeviceAdmin singleton as a PinLockController from the Context and a description
 * string loaded from resources.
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

final class DeviceAdminFactory extends Lambda implements Function2 {
    public static final DeviceAdminFactory INSTANCE = new DeviceAdminFactory();

    DeviceAdminFactory() {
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
        // Context is looked up twice, and both unqualified lookups resolve to the same Context
        // definition. The string and the controller therefore come from the same context.
        Context adminContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null);
        String description = context.getString(2131953031);
        // This throws at once if getString returns null, so the controller never receives a null
        // description.
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026min_detailed_description)");
        return (DeviceAdmin) new PinLockController(adminContext, description);
    }
}
