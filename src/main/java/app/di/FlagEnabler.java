package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class FlagEnabler extends Lambda implements Function0 {
    private Ref.BooleanRef ref;

    FlagEnabler(Ref.BooleanRef ref) {
        super(0);
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        this.ref.element = true;
        return Unit.INSTANCE;
    }
}
