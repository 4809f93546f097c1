package app.di;

/**
 * Adapter that runs the dismiss action and discards its result.
 */
final class AppMenuClickAction extends LambdaBase implements Function0 {
    private Function0<Unit> action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    AppMenuClickAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
