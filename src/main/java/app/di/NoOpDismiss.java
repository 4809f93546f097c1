/*
 * Zero-argument function that does nothing and returns Unit; showDialog substitutes its shared
 * INSTANCE when onDismiss is omitted.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDismiss extends Lambda implements Function0 {
    public static final NoOpDismiss INSTANCE = new NoOpDismiss();

    NoOpDismiss() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
