/*
 * A shared callback that takes no arguments and does nothing. AppMenu substitutes it when the
 * switch-user handler is left at its default.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopSupplier INSTANCE = new NoopSupplier();

    NoopSupplier() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
