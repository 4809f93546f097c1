package app.di;

/**
 * Wraps a callback in its own object; invoking it calls the wrapped action and returns Unit.
 */
final class InvokeAction extends LambdaBase implements Function0 {
    private Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INotificationSideChannel;
    }

    InvokeAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
}
