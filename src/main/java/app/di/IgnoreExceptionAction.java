/*
 * Shared handler that takes an Exception, checks only that it is non-null, and returns Unit.
 * LearnMoreViewModel passes it to ResultFold.fold. When this handler is the one that runs, no list
 * is published.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class IgnoreExceptionAction extends Lambda implements Function1 {
    public static final IgnoreExceptionAction INSTANCE = new IgnoreExceptionAction();

    @Override
    public final Object invoke(Object p1) {
        Exception exception = (Exception)p1;
        Intrinsics.checkNotNullParameter(exception, "exception");
        return Unit.INSTANCE;
    }

    IgnoreExceptionAction() {
        super(1);
    }
}
