/*
 * Builds the ErrorCallback singleton as a CrashReportingErrorCallback, which needs nothing from
 * the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

final class ErrorCallbackFactory extends Lambda implements Function2 {
    public static final ErrorCallbackFactory INSTANCE = new ErrorCallbackFactory();

    ErrorCallbackFactory() {
        super(2);
    }

    /**
     * The scope and parameters are only null-checked; no lookups happen.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return (ErrorCallback) new CrashReportingErrorCallback();
    }
}
