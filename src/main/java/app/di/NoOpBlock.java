/*
 * Stateless singleton no-op click handler; BoxConstraintsContent gives it to the card's clickable,
 * so card taps do nothing.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpBlock extends Lambda implements Function0 {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpBlock() {
        super(0);
    }
}
