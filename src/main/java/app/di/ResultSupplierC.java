/*
 * Singleton no-argument Kotlin lambda whose invoke only returns Unit.INSTANCE; callers share the
 * one INSTANCE built in its static initializer.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultSupplierC extends Lambda implements Function0 {
    public static final ResultSupplierC INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierC resultSupplierC = new ResultSupplierC();
        INSTANCE = resultSupplierC;
    }

    ResultSupplierC() {
        super(0);
    }
}
