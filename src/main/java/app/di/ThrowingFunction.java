package app.di;

final class ThrowingFunction extends LambdaBase implements Function1 {
        public static final ThrowingFunction INSTANCE = new ThrowingFunction();

        ThrowingFunction() {
            super(1);
        }

    @Override
        public final Object invoke(Object obj) {
            Exception exc = (Exception) obj;
            Intrinsics.checkNotNullParameter(exc, "");
            throw sneakyThrow(exc);
        }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
