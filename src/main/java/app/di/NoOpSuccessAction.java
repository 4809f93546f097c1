/*
 * A shared do-nothing action that returns Unit; it is the third argument of ResultFold.fold for
 * the enabled-check source in ProtectionLogViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpSuccessAction extends Lambda implements Function0 {
    public static final NoOpSuccessAction INSTANCE = new NoOpSuccessAction();

    NoOpSuccessAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
