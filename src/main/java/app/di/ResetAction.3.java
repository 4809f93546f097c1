package app.di;

final class ResetAction extends LambdaBase implements NoArgFunction {
    public static final ResetAction INSTANCE = new ResetAction();

    ResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
