package app.di;

final class UnboxBooleanFunction extends LambdaBase implements Function1 {
        public static final UnboxBooleanFunction INSTANCE = new UnboxBooleanFunction();

        UnboxBooleanFunction() {
            super(1);
        }

    @Override
        public final Object invoke(Object obj) {
            return Boolean.valueOf(((Boolean) obj).booleanValue());
        }
    }
