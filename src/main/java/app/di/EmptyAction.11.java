/*
 * Zero-argument Kotlin function that does nothing and returns Unit, shared through its single
 * INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }
}
