package app.di;

/**
 * A no-argument wrapper that forwards the call to the dismiss callback. It is created anew only
 * when that callback changes.
 */
final class DismissCallback extends LambdaBase implements Function0 {
    private Function0<Unit> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    DismissCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
