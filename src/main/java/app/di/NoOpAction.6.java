/*
 * Zero-argument Kotlin function that does nothing and returns Unit. Its shared INSTANCE is the
 * third callback that observeConnection passes to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
