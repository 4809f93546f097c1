/*
 * Zero-argument Kotlin function that does nothing and returns Unit. Its shared INSTANCE is the
 * third callback that observeUserProfile passes to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ResetNoOpAction INSTANCE = new ResetNoOpAction();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    ResetNoOpAction() {
        super(0);
    }
}
