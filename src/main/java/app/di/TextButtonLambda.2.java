package app.di;

import java.util.Locale;

/**
 * Text-button content showing the same string as the outlined cancel button, but in upper case.
 */
final class TextButtonLambda extends LambdaBase implements Function3 {

    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    @Override
    public final Object invoke(Object buttonScope1, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) buttonScope1;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Nothing changed since the last composition: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = ResultDispatcher2.resources(composer).getString(2131951803);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            // Locale.ROOT keeps the casing independent of the device locale.
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT),
                    "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ButtonComposable.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    TextButtonLambda() {
        super(3);
    }
}
