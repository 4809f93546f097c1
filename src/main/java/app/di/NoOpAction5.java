/*
 * Shared do-nothing callback that Content uses as onPrimaryAction when that argument is defaulted;
 * invoke only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction5 extends Lambda implements Function0 {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    NoOpAction5() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
