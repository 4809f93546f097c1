/*
 * Singleton zero-argument function that returns Boolean.FALSE; loadLicenseState passes it as the
 * third ResultFold.fold argument.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Singleton lambda
final class FalseSupplier
        extends Lambda
        implements Function0 {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseSupplier() {
        super(0);
    }

}
