/*
 * Singleton zero-argument function that returns Unit; handleGroupData passes it as the third fold
 * argument, and it publishes nothing to the result LiveData.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Singleton lambda
final class UnitResultSupplier
        extends Lambda
        implements Function0 {

    public static final UnitResultSupplier INSTANCE = new UnitResultSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitResultSupplier() {
        super(0);
    }

}
