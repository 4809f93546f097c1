/*
 * Zero-argument Kotlin function that does nothing and returns Unit, shared through its single
 * INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }
}
