/*
 * Composable body that emits a string resource as text, tagged with a semantics block built from
 * "logoutdialog_title". LogoutDialogs wraps the shared INSTANCE and returns it from
 * getTitleContent. The text keeps its resource casing.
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

final class LogoutTitleContent extends Lambda implements Function2 {
    public static final LogoutTitleContent INSTANCE = new LogoutTitleContent();

    LogoutTitleContent() {
        // Two arguments: the Composer and the change flags.
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // For example, flags 2 give 2 & 11 = 2 and may skip on a skipping composer. Flags 6 give 2
        // as well. Flags 1 give 1, which forces the text to be emitted.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final Resources resources = Resources_androidKt.resources(composer, 0);
            final String string = resources.getString(2131952856);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final Modifier modifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter("logoutdialog_title", "tag");
            ComposeJava.text(string, SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda("logoutdialog_title")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        } else {
            // Skipping leaves the previously emitted text in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
