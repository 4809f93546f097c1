/*
 * Renders one string resource in upper case as the content of a Button's row scope.
 */
package app.di;

import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

/**
 * Stateless singleton with three arguments: the row scope, the composer and the change flags.
 */
final class ButtonTextComposable extends Lambda implements Function3 {

    public static final ButtonTextComposable INSTANCE = new ButtonTextComposable();

    @Override
    public final Object invoke(Object buttonScope1, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope) buttonScope1;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // The row-scope receiver must be non-null; a null one fails immediately.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Nothing changed since the last composition: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the string through the composition's resources, so it follows the current
            // configuration.
            String string = Resources_androidKt.resources(composer, 0).getString(2131951849);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            // Upper-casing with Locale.ROOT gives the same result on every device locale; with a
            // locale-sensitive rule, for example, an "i" could turn into a dotted capital in
            // Turkish.
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT),
                    "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Every styling argument after the text is a default.
            ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    ButtonTextComposable() {
        super(3);
    }
}
