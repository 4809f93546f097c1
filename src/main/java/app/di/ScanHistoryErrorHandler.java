/*
 * Supplies one shared one-argument function that casts its argument to Exception, checks that it
 * is non-null and then discards it. ScanHistoryViewModel2 passes it as the errorHandler when
 * folding scan status results.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ScanHistoryErrorHandler extends Lambda implements Function1 {

    public static final ScanHistoryErrorHandler INSTANCE;

    static {
        ScanHistoryErrorHandler lambdaLinked = new ScanHistoryErrorHandler();
        INSTANCE = lambdaLinked;
    }

    ScanHistoryErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiverFind) {
        Exception exception = (Exception) receiverFind;
        Intrinsics.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }
}
