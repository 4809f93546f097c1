/*
 * Produces a new DefaultBrowserSetter for every lookup of its factory binding in MainModule,
 * wrapping the DefaultBrowserApi resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DefaultBrowserSetterFactory extends Lambda<DefaultBrowserSetter> implements Function2<Scope, ParametersHolder, DefaultBrowserSetter> {
    public static final DefaultBrowserSetterFactory INSTANCE = new DefaultBrowserSetterFactory();

    DefaultBrowserSetterFactory() {
        super(2);
    }

    @Override
    public final DefaultBrowserSetter invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // SyncWorker's factory resolves the same DefaultBrowserApi binding, so both depend on
        // whatever lifetime that binding has.
        return new DefaultBrowserSetter((DefaultBrowserApi) factory.get(Reflection.getOrCreateKotlinClass(DefaultBrowserApi.class), null, null));
    }
}
