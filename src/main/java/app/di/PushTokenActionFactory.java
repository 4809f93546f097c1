package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory lambda that builds a new PushTokenAction from the PushClient bound in the
 * calling scope. The shared INSTANCE is stateless, so one object serves every resolution.
 */
final class PushTokenActionFactory extends Lambda<PushTokenAction> implements Function2<Scope, ParametersHolder, PushTokenAction> {
    public static final PushTokenActionFactory INSTANCE = new PushTokenActionFactory();

    PushTokenActionFactory() {
        super(2);
    }

    @Override
    public final PushTokenAction invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup uses no qualifier and no parameters, so only the unqualified PushClient
        // binding can satisfy it; a missing binding fails here at resolution time.
        return new PushTokenAction((PushClient) scope.get(Reflection.getOrCreateKotlinClass(PushClient.class), (Qualifier) null, (Function0) null));
    }
}
