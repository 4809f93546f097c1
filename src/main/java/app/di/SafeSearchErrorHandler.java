/*
 * Shared error callback for the safe-search fold; it returns Unit, so safeSearchEnabled stays
 * unchanged.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SafeSearchErrorHandler extends Lambda implements Function1 {
    public static final SafeSearchErrorHandler INSTANCE = new SafeSearchErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // Only checks that the exception is non-null, then drops it.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    SafeSearchErrorHandler() {
        super(1);
    }

}
