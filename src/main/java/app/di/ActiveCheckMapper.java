package app.di;

final class ActiveCheckMapper extends LambdaBase implements Function1 {
    public static final ActiveCheckMapper INSTANCE;

    static {
        INSTANCE = new ActiveCheckMapper();
    }

    @Override
    public final Object invoke(Object object) {
        Result value = (Result) object;
        Intrinsics.IActivityManager(value, "active");
        return ResultDispatcher2.fold(value, (Function1) BooleanUnboxer.INSTANCE,
            (Function1) FalseOnErrorMapper.INSTANCE, (Function0) FalseProvider.INSTANCE);
    }

    ActiveCheckMapper() {
        super(1);
    }
}
