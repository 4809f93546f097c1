/*
 * Accepts an exception, rejects null through Kotlin's parameter check, and otherwise returns Unit
 * without acting on it.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    ExceptionLogger() {
        super(1);
    }

    public final Unit invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        return Unit.INSTANCE;
    }
}
