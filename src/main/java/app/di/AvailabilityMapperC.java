package app.di;

final class AvailabilityMapperC extends LambdaBase implements Function1 {
    public static final AvailabilityMapperC INSTANCE = new AvailabilityMapperC();

    @Override
    public final Object invoke(Object arg) {
        Result result = (Result) arg;
        if (result instanceof Result.Success) {
            return (AvailabilityState) ((Result.Success) result).value;
        }
        return AvailabilityState.NOT_AVAILABLE;
    }

    AvailabilityMapperC() {
        super(1);
    }
}
