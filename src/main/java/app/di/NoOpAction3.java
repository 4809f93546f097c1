/*
 * Shared do-nothing callback that Content uses as onSecondaryAction when that argument is
 * defaulted; invoke only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction3 extends Lambda implements Function0 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
