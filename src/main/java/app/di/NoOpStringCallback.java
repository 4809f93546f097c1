/*
 * Shared one-argument callback that takes a String, throws if it is null and otherwise discards
 * it, returning Unit; it serves where text changes are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        final String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
