/*
 * Supplies Kotlin's Unit from a shared zero-argument function object, so callers needing a
 * no-result default reuse one INSTANCE.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultResultSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultResultSupplier INSTANCE = new DefaultResultSupplier();

    DefaultResultSupplier() {
        super(0);
    }

    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
