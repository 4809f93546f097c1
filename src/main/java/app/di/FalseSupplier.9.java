/*
 * Singleton zero-argument function whose invoke always returns Boolean false; its one shared
 * instance is built in the static initializer.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public final static FalseSupplier INSTANCE;

    public Object invoke() {
        return Boolean.valueOf(false);
    }

    FalseSupplier() {
        super(0);
    }

    static {
        FalseSupplier obj = new FalseSupplier();
        INSTANCE = obj;
    }
}
