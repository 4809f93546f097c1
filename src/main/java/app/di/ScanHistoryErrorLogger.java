/*
 * Provides one shared function that takes an Exception, rejects null, then ignores it and returns
 * Unit. ScanHistoryViewModel2 passes it as the errorHandler when folding each history load result.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ScanHistoryErrorLogger extends Lambda implements Function1 {

    public static final ScanHistoryErrorLogger INSTANCE;

    static {
        ScanHistoryErrorLogger lambdaLinked = new ScanHistoryErrorLogger();
        INSTANCE = lambdaLinked;
    }

    ScanHistoryErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiverFind) {
        Exception exception = (Exception) receiverFind;
        Intrinsics.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }
}
