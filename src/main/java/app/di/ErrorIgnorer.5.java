package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Exception) error, "");
        return Unit.INSTANCE;
    }
}
