package app.di;

final class CloseAction extends LambdaBase implements NoArgFunction {
    public static final CloseAction INSTANCE = new CloseAction();

    CloseAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
