package app.di;

/**
 * Forwards to the captured callback and always returns Unit.
 */
final class ActionWrapper extends LambdaBase implements Function0 {
    private Function0<Unit> onClick;

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    ActionWrapper(
            Function0<Unit> onClick
    ) {
        super(0);

        this.onClick = onClick;

    }
}
