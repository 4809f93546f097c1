/*
 * Draws the content of a button laid out in a row: a text read from a string resource, upper-cased
 * and given a semantics modifier built from a fixed tag. The single shared instance is wrapped as
 * a composable lambda by ScanComposableHolder, and Compose calls it with the row receiver, the
 * composer and an int of change flags.
 */
package app.di;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material.TextKt;

final class ScanButtonContent extends Lambda implements Function3
{
    public static final ScanButtonContent INSTANCE;
    
    static {
        INSTANCE = new ScanButtonContent();
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final RowScope buttonScope = (RowScope) p1;
        final Composer composer = (Composer) p2;
        final int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The body runs unless bits 0, 4 and 6 of the flags read exactly 0x10 and the composer is
        // skipping; in that case skipToGroupEnd keeps the text emitted before.
        if ((intValue & 0x51) != 0x10 || !composer.getSkipping()) {
            final int selectedColor = ComposeJava.textAlignCenter();
            final String string = Resources_androidKt.resources(composer, 0).getString(2131951795);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // Locale.ROOT makes the upper-casing independent of the device language.
            final String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            final Modifier base = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(base, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_scandetailsremoveall", "tag");
            ComposeJava.text(upperCase, SemanticsModifierKt.semantics(base, false, (Function1) new ClickActionLambda("antivirus_scandetailsremoveall")), 0L, 0L, null, null, null, 0L, null, ComposeJava.textAlignBox(selectedColor), 0L, 0, false, 0, null, null, composer, 48, 0, 65020);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    ScanButtonContent() {
        super(3);
    }
}
