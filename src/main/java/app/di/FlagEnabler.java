package app.di;

final class FlagEnabler extends LambdaBase implements Function0 {
    private Ref.BooleanRef ref;

    FlagEnabler(Ref.BooleanRef ref) {
        super(0);
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        this.ref.value = true;
        return Unit.INSTANCE;
    }
}
