package app.di;

import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;

/**
 * Text-button content showing the same string as the outlined cancel button, but in upper case.
 */
final class UpperCaseTextButtonLambda extends Lambda implements Function3 {

    public static final UpperCaseTextButtonLambda INSTANCE = new UpperCaseTextButtonLambda();

    @Override
    public final Object invoke(Object buttonScope1, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope) buttonScope1;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Nothing changed since the last composition: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131951803);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            // Locale.ROOT keeps the casing independent of the device locale.
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT),
                    "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    UpperCaseTextButtonLambda() {
        super(3);
    }
}
