package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
