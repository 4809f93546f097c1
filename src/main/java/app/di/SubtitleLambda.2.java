package app.di;

/**
 * Draws the subtitle text from a string resource using the default style.
 */
final class SubtitleLambda extends LambdaBase implements Function2 {
    public static final SubtitleLambda INSTANCE = new SubtitleLambda();

    SubtitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When no argument changed and the composer allows skipping, the subtitle is not composed
        // again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = ResultDispatcher2.resources(composer).getString(2131952583);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            ButtonComposable.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
