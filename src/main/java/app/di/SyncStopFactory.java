/*
 * Creates an AppSettingsHandler from the AppSettings2 resolved in the calling scope. SyncModule
 * registers it as a factory, so each request gets a new handler.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncStopFactory extends Lambda implements Function2 {
    public static final SyncStopFactory INSTANCE = new SyncStopFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the AppSettings2 lookup runs; the injection parameters pass the null check but are
        // not used.
        return new AppSettingsHandler(
                (AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class),
                        null,
                        null)
        );
    }

    SyncStopFactory() {
        super(2);
    }
}
