/*
 * Builds a new BrowserInfoQuery for each lookup from a VersionInfoSource and a
 * ProtectionEligibility, and MainModule binds INSTANCE as a factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BrowserInfoQueryFactory extends Lambda<BrowserInfoQuery> implements Function2<Scope, ParametersHolder, BrowserInfoQuery> {
    public static final BrowserInfoQueryFactory INSTANCE = new BrowserInfoQueryFactory();

    BrowserInfoQueryFactory() {
        super(2);
    }

    @Override
    public final BrowserInfoQuery invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProtectionEligibility is itself a factory binding in MainModule, so each
        // BrowserInfoQuery gets its own new ProtectionEligibility, built by
        // ProtectionEligibilityFactory from ProductFeatures, ViewConfigChecker and Provisioning.
        return new BrowserInfoQuery((VersionInfoSource) factory.get(Reflection.getOrCreateKotlinClass(VersionInfoSource.class), null, null), (ProtectionEligibility) factory.get(Reflection.getOrCreateKotlinClass(ProtectionEligibility.class), null, null));
    }
}
