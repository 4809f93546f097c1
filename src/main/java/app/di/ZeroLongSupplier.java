/*
 * A no-argument function singleton that always returns the boxed Long 0; the block count mapper
 * uses it as the third branch of the fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZeroLongSupplier extends Lambda implements Function0 {

    public static final ZeroLongSupplier INSTANCE = new ZeroLongSupplier();

    ZeroLongSupplier() {
        super(0);
    } @Override
    public final Object invoke() {
        return 0L;
    }
}
