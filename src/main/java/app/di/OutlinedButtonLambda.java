/*
 * Renders a string resource as the content of an OutlinedButton's row scope. It attaches a
 * semantics modifier built from a fixed tag, so the text carries that identifier in the semantics
 * tree.
 */
package app.di;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

/**
 * Stateless singleton with three arguments: the row scope, the composer and the change flags.
 */
final class OutlinedButtonLambda extends Lambda implements Function3 {

    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda();

    @Override
    public final Object invoke(Object buttonScope1, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope) buttonScope1;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The outlined-button row-scope receiver must be non-null; a null one fails immediately.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Nothing changed since the last composition: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string;
            // Resolved through the composition's resources, so the label follows the current
            // configuration; unlike ButtonTextComposable, its case is left unchanged.
            Intrinsics.checkNotNullExpressionValue(string = Resources_androidKt.resources(composer, 0).getString(2131951803), "resources.getString(id)");
            // Starts from the empty Modifier, so the semantics block is the only modifier applied
            // to the text.
            Modifier companion = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            // The tag is a literal, so this check can never fail; it guards the tag argument
            // passed to ClickActionLambda.
            Intrinsics.checkNotNullParameter("antivirus_cancelbutton", "tag");
            // The semantics block does not merge descendants, and the remaining styling arguments
            // are defaults.
            ComposeJava.text(string, SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("antivirus_cancelbutton")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        }

        return Unit.INSTANCE;
    }

    OutlinedButtonLambda() {
        super(3);
    }
}
