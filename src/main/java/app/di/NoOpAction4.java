/*
 * Shared do-nothing callback that ErrorCard uses as onSecondaryAction when that argument is
 * defaulted; invoke only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction4 extends Lambda implements Function0 {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    NoOpAction4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
