package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ExceptionHandlerLambda extends Lambda implements Function1 {
    public static final ExceptionHandlerLambda INSTANCE = new ExceptionHandlerLambda();

    ExceptionHandlerLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Exception) error, "");
        return Unit.INSTANCE;
    }
}
