/*
 * Zero-argument function that does nothing and returns Unit; showDialog substitutes its shared
 * INSTANCE when onConfirm is omitted.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpConfirm extends Lambda implements Function0 {
    public static final NoOpConfirm INSTANCE = new NoOpConfirm();

    NoOpConfirm() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
