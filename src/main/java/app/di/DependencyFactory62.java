package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared stateless factory lambda.
 */
final class DependencyFactory62 extends Lambda implements Function2 {
    public static final DependencyFactory62 INSTANCE = new DependencyFactory62();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserTypeProvider is built from AppSettings; FinderInteractor and the intro check both
        // resolve UserTypeProvider, so each of them triggers this factory.
        return new UserTypeProvider((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    DependencyFactory62() {
        super(2);
    }
}
