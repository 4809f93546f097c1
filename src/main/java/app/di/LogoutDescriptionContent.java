/*
 * Composable body that emits a string resource as plain text, without changing its case. The text
 * is tagged with a semantics block built from "logoutdialog_description". LogoutDialogs wraps the
 * shared INSTANCE and returns it from getDescriptionContent.
 */
package app.di;

import android.content.res.Resources;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class LogoutDescriptionContent extends Lambda implements Function2 {
    public static final LogoutDescriptionContent INSTANCE = new LogoutDescriptionContent();

    LogoutDescriptionContent() {
        // Arity 2: the Composer and its change flags.
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The mask 11 keeps bits 0, 1 and 3. Flags 2 stay 2 and may skip if the composer is
        // skipping. Flags 3 give 3, so the text is always re-emitted.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final Resources resources = Resources_androidKt.resources(composer, 0);
            final String string = resources.getString(2131952857);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final Modifier modifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter("logoutdialog_description", "tag");
            // Unlike the button blocks, the string is shown exactly as stored in the resource.
            ComposeJava.text(string, SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda("logoutdialog_description")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
