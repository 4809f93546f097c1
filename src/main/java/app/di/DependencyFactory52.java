/*
 * Koin builder for EntitlementChecker. It resolves four collaborators by type, Provisioning,
 * FreaGroupSource, CosmosClient and AppSettings2, and constructs a new checker on each resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory52 extends Lambda implements Function2 {
    public static final DependencyFactory52 INSTANCE = new DependencyFactory52();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Both checks throw NullPointerException with the quoted parameter name if Koin hands over
        // null. They run before any dependency is looked up.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Constructor order is Provisioning, FreaGroupSource, CosmosClient, AppSettings; each cast must
        // agree with the type requested on the same argument, or resolution yields the wrong
        // object.
        return new EntitlementChecker((Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null), (FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null), (CosmosClient) scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null), (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null));
    }

    /**
     * Arity 2 matches Function2, which Koin invokes with the scope and the parameters.
     */
    DependencyFactory52() {
        super(2);
    }
}
