/*
 * Creates a new VpnTimestampReporter per resolution from four scoped dependencies: CosmosClient,
 * UserTypeProvider, Clock2 and PrivacyHandler.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class VpnTimestampReporterProvider extends Lambda implements Function2 {
    public static final VpnTimestampReporterProvider INSTANCE = new VpnTimestampReporterProvider();

    VpnTimestampReporterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved left to right in argument order; if a later one such as
        // PrivacyHandler has no definition, the earlier ones are already resolved when Scope.get
        // throws.
        return new VpnTimestampReporter((CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null), (UserTypeProvider)scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null), (Clock2)scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (PrivacyHandler)scope.get(Reflection.getOrCreateKotlinClass(PrivacyHandler.class), null, null));
    }
}
