/*
 * Failure handler that accepts any exception and returns null, so folding a failed Result yields
 * no value.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionIgnorer extends Lambda implements Function1 {

    public static final ExceptionIgnorer INSTANCE;

    static {
        INSTANCE = new ExceptionIgnorer();
    }

    ExceptionIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Throws if no exception is passed; otherwise null is returned.
        Intrinsics.checkNotNullParameter((Exception) o, "it");
        return null;
    }
}
