/*
 * Singleton zero-argument function that returns Unit; checkLicenseState passes it as the third
 * fold argument, and it leaves the flag at its default of false.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// No-op wrapper: returns Unit.INSTANCE
final class NoOpUnitSupplier
        extends Lambda
        implements Function0 {

    public static final NoOpUnitSupplier INSTANCE = new NoOpUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpUnitSupplier() {
        super(0);
    }

}
