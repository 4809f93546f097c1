/*
 * A shared do-nothing action that returns Unit; it is the third argument of ResultFold.fold for
 * the finish-event source in ProtectionLogViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFinishEventAction extends Lambda implements Function0 {
    public static final NoOpFinishEventAction INSTANCE = new NoOpFinishEventAction();

    NoOpFinishEventAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
