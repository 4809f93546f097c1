/*
 * Singleton no-argument Kotlin lambda whose invoke only returns Unit.INSTANCE; callers share the
 * one INSTANCE built in its static initializer.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultSupplierD extends Lambda implements Function0 {
    public static final ResultSupplierD INSTANCE;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        ResultSupplierD resultSupplierD = new ResultSupplierD();
        INSTANCE = resultSupplierD;
    }

    ResultSupplierD() {
        super(0);
    }
}
