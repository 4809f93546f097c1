/*
 * Supplies an empty string as the no-argument fold result. An empty string makes trackLicenseTerms
 * skip its event.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
