package app.di;

import java.util.Locale;

/**
 * Button content that shows a string resource in upper case.
 */
final class ButtonTextComposable extends LambdaBase implements Function3 {

    public static final ButtonTextComposable INSTANCE = new ButtonTextComposable();

    @Override
    public final Object invoke(Object buttonScope1, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) buttonScope1;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Nothing changed since the last composition: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = ResultDispatcher2.resources(composer).getString(2131951849);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            // Upper-cases with Locale.ROOT so the result does not depend on the device locale.
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT),
                    "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ButtonComposable.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    ButtonTextComposable() {
        super(3);
    }
}
