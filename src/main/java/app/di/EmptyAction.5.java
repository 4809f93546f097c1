package app.di;

final class EmptyAction extends LambdaBase implements Function0 {

    public static final EmptyAction INSTANCE;

    static {
        EmptyAction lambdaLinked = new EmptyAction();
        INSTANCE = lambdaLinked;
    }

    EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
