package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuxFlagSetter extends Lambda implements Function1 {
    private Ref.BooleanRef ref;

    AuxFlagSetter(Ref.BooleanRef ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object value) {
        this.ref.value = (Boolean) value;
        return Unit.INSTANCE;
    }
}
