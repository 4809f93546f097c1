/*
 * Composable body for a TextButton slot that shows a string resource in upper case. The text is
 * tagged through a semantics block built from "logoutdialog_logoutbutton". LogoutDialogs wraps the
 * shared INSTANCE in a ComposableLambdaImpl and hands it out through getConfirmButtonContent. The
 * body matches the cancel block apart from the resource and the tag.
 */
package app.di;

import android.content.res.Resources;

import java.util.Locale;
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

final class LogoutConfirmButtonContent extends Lambda implements Function3 {
    /**
     * Stateless, so a single instance is shared by all compositions.
     */
    public static final LogoutConfirmButtonContent INSTANCE = new LogoutConfirmButtonContent();

    LogoutConfirmButtonContent() {
        // Three arguments: the RowScope receiver, the Composer and the change flags.
        super(3);
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final RowScope buttonScope = (RowScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Flags of 0 mask to 0, which is not 0x10, so the text is emitted. Only flags masking to
        // 0x10 on a skipping composer jump to the group end.
        if ((intValue & 0x51) != 0x10 || !composer.getSkipping()) {
            final Resources resources = Resources_androidKt.resources(composer, 0);
            final String string = resources.getString(2131951842);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // Root-locale casing gives the same result on every device locale.
            final String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            final Modifier modifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter("logoutdialog_logoutbutton", "tag");
            ComposeJava.text(upperCase, SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda("logoutdialog_logoutbutton")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
