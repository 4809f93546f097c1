package app.di;

/**
 * Inspector-style lambda that only checks the receiver and converts fadeLength; it draws nothing.
 */
public final class SpacerDrawScope extends LambdaBase implements Function1 {
    private float fadeLength;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.INotificationSideChannel((Scope) obj, "$this$null");
        DimensionsExt.cancel(this.fadeLength);
        return Unit.INotificationSideChannel;
    }

    public SpacerDrawScope(float fadeLength) {
        super(1);
        this.fadeLength = fadeLength;
    }
}
