/*
 * One-argument function that ignores its input and always returns Boolean.FALSE;
 * PermissionResultMapper passes it second to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionToFalse extends Lambda implements Function1 {
    public static final ExceptionToFalse INSTANCE;

    static {
        INSTANCE = new ExceptionToFalse();
    }

    ExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
