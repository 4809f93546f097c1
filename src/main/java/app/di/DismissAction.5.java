package app.di;

final class DismissAction extends LambdaBase implements NoArgFunction {
    public static final DismissAction INSTANCE = new DismissAction();

    DismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
