/*
 * Shared no-argument callback that does nothing and returns Unit, passed last to ResultFold.fold
 * for LoginViewModel's token-set result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction3 extends Lambda implements Function0 {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    EmptyAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
