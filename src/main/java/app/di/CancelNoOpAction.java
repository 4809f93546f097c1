/*
 * Zero-argument Kotlin function that does nothing and returns Unit. Its one shared INSTANCE is the
 * third callback that observeAvailability passes to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final CancelNoOpAction INSTANCE = new CancelNoOpAction();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    CancelNoOpAction() {
        super(0);
    }
}
