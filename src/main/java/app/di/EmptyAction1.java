/*
 * Shared no-argument callback that does nothing and returns Unit, passed last to ResultFold.fold
 * for LoginViewModel's activation result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction1 extends Lambda implements Function0 {
    public static final EmptyAction1 INSTANCE = new EmptyAction1();

    EmptyAction1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
