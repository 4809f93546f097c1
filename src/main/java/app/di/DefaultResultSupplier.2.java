/*
 * A singleton zero-argument Kotlin function that returns Unit, passed as the Function0 argument of
 * ResultFold.fold in BrowserInfoQuery.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultResultSupplier extends Lambda implements Function0 {
    public static final DefaultResultSupplier INSTANCE = new DefaultResultSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultResultSupplier() {
        super(0);
    }
}
