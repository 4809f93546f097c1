/*
 * No-argument function that always returns false; VpnTimestampReporter uses it as the last
 * ResultFold.fold argument for the privacy check.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplierAlt extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplierAlt INSTANCE = new FalseSupplierAlt();

    FalseSupplierAlt() {
        super(0);
    }

    @Override // app.di.Function0
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
