/*
 * Ignores the exception it receives and returns Unit; CosmosObserver passes the shared INSTANCE to
 * ResultFold.fold.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ScanErrorHandler extends Lambda implements Function1 {
    public static final ScanErrorHandler INSTANCE = new ScanErrorHandler();

    ScanErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object exception) {
        // A non-Exception argument fails the cast before the null check.
        Intrinsics.checkNotNullParameter((Exception) exception, "");
        return Unit.INSTANCE;
    }
}
