/*
 * A single shared zero-argument function that returns Unit.INSTANCE; EulaResultObserver passes it
 * to ResultFold.fold as the third handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyResultSupplier extends Lambda implements Function0 {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
    EmptyResultSupplier() {
        super(0);
    }
}
