/*
 * Shared no-argument callback that does nothing and returns Unit, passed last to ResultFold.fold
 * for LoginViewModel's VPN service info result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction4 extends Lambda implements Function0 {
    public static final EmptyAction4 INSTANCE = new EmptyAction4();

    EmptyAction4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
