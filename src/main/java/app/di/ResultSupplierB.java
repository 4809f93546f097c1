/*
 * Singleton no-argument Kotlin lambda whose invoke only returns Unit.INSTANCE; callers share the
 * one INSTANCE built in its static initializer.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultSupplierB extends Lambda implements Function0 {
    public static final ResultSupplierB INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierB resultSupplierB = new ResultSupplierB();
        INSTANCE = resultSupplierB;
    }

    ResultSupplierB() {
        super(0);
    }
}
