/*
 * Singleton Function1 that rejects a null exception and otherwise does nothing;
 * ServiceStateUpdater uses it when folding the password-vault should-show result in that result's
 * own observer.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        return Unit.INSTANCE;
    }

    ExceptionIgnorer() {
        super(1);
    }
}
