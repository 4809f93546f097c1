/*
 * Singleton one-argument function that ignores the exception it receives and returns Unit, passed
 * to ResultFold.fold when folding license results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServiceErrorLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ServiceErrorLogger INSTANCE = new ServiceErrorLogger();

    ServiceErrorLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Exception exc) {
        return Unit.INSTANCE;
    }
}
