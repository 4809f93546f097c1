package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class FlagSetter extends Lambda implements Function1 {
    private Ref.BooleanRef ref;

    FlagSetter(Ref.BooleanRef ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object value) {
        this.ref.element = (Boolean) value;
        return Unit.INSTANCE;
    }
}
