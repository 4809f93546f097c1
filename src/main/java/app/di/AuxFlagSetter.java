package app.di;

final class AuxFlagSetter extends LambdaBase implements Function1 {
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
