/*
 * Koin factory lambda that builds a new AdminRequestHandler around the DeviceAdmin resolved from
 * the calling scope each time it runs. The parameters holder must be non-null, but nothing in it
 * is read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class AdminRequestHandlerFactory extends Lambda implements Function2 {
    public static final AdminRequestHandlerFactory INSTANCE = new AdminRequestHandlerFactory();

    AdminRequestHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // DeviceAdmin is resolved on every call, so a missing DeviceAdmin binding throws here at
        // lookup time, not when the module loads.
        return new AdminRequestHandler((DeviceAdmin) scope4.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null));
    }
}
