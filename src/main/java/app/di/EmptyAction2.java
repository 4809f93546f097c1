/*
 * Shared no-argument callback that does nothing and returns Unit, passed last to ResultFold.fold
 * for LoginViewModel's provisioning-finish result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction2 extends Lambda implements Function0 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    EmptyAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
