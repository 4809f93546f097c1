/*
 * Zero-argument function that does nothing and returns Unit;
 * ProvisioningPresenter.observeActivationStatus passes its shared instance to ResultFold.fold as
 * the last handler.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultUnitSupplier extends Lambda implements Function0 {
    public static final DefaultUnitSupplier instance = new DefaultUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultUnitSupplier() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
    }
}
