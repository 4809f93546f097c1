/*
 * Provides JsonTokenSink by reusing the DeviceAdmin object from the scope instead of creating a
 * new one.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class JsonTokenSinkFactory extends Lambda implements Function2 {
    public static final JsonTokenSinkFactory INSTANCE = new JsonTokenSinkFactory();

    JsonTokenSinkFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The cast requires the DeviceAdmin object to implement JsonTokenSink; otherwise it throws
        // ClassCastException. The sink is the same object that DeviceAdmin resolves to.
        return (JsonTokenSink) scope.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), (Qualifier) null, (Function0) null);
    }
}
