/*
 * A shared zero-argument function that returns Unit and has no other effect.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpFunction() {
        super(0);
    }
}
