/*
 * One-argument callback that casts its argument to Exception, rejects null and returns Unit.
 * ScanStatusViewModel uses it as the Exception callback when folding subscription status results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionIgnorer2 extends Lambda implements Function1 {
    public static final ExceptionIgnorer2 INSTANCE = new ExceptionIgnorer2();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ExceptionIgnorer2() {
        super(1);
    }
}
