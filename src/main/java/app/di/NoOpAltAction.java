/*
 * Click handler for the card surface that does nothing, so taps on the card are consumed without
 * running a callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAltAction extends Lambda implements Function0 {
    public static final NoOpAltAction INSTANCE = new NoOpAltAction();

    NoOpAltAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
