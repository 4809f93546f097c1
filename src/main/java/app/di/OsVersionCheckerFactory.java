package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The antivirus module's definition of OsVersionChecker; it needs nothing from the scope.
 */
final class OsVersionCheckerFactory extends Lambda implements Function2 {
    public static final OsVersionCheckerFactory INSTANCE = new OsVersionCheckerFactory();

    OsVersionCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new OsVersionChecker();
    }
}
