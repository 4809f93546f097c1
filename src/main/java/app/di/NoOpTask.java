/*
 * Shared zero-argument function returning Unit, passed by AppInitUseCase as ResultFold.fold's
 * fourth argument.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpTask extends Lambda implements Function0 {

    public static final NoOpTask INSTANCE = new NoOpTask();

    NoOpTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
