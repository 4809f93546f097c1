package app.di;

/**
 * Wraps the dismiss callback so it can be remembered.
 */
final class InvokeCallback extends Lambda implements Function0 {
    private Function0<Unit> action;

    InvokeCallback(Function0<Unit> $action) {
        super(0);
        this.action = $action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
