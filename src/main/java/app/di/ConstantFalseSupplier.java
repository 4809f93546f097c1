package app.di;

final class ConstantFalseSupplier extends LambdaBase implements Function0 {
        public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

        ConstantFalseSupplier() {
            super(0);
        }

    @Override
        public final Object invoke() {

        return Boolean.FALSE;
    }
}
