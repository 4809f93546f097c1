/*
 * Koin creation body for LiveDataPresenter: each call resolves the unqualified FreaGroupSource
 * from the given scope and passes it to a new presenter.
 */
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
 * Arity-2 lambda matching Koin's definition signature of a scope receiver plus a parameter holder.
 */
final class ChannelStoreFactory extends Lambda<LiveDataPresenter> implements Function2<Scope, ParametersHolder, LiveDataPresenter> {
    public static final ChannelStoreFactory INSTANCE = new ChannelStoreFactory();

    ChannelStoreFactory() {
        super(2);
    }

    @Override
    public final LiveDataPresenter invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution happens on each invoke, so if the FreaGroupSource binding is a factory, each
        // presenter also gets its own source.
        return new LiveDataPresenter((FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), (Qualifier) null, (Function0) null));
    }
}
