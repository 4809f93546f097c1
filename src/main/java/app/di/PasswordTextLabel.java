/*
 * Produces the Compose content for a text label from a string resource id. When the changed flags
 * under mask 0xB equal 2 and the composer is skipping, nothing is rendered. Otherwise the string
 * is looked up through the composition's resources and passed to ComposeJava.text, and only the
 * text argument is given explicitly.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class PasswordTextLabel extends Lambda implements Function2 {
    private int textRes$0;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        if ((0xB & ((Number)o2).intValue()) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final String string = Resources_androidKt.resources(composer, 0).getString(this.textRes$0);
            // Throws if the resource lookup returned null, before any text is emitted.
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    PasswordTextLabel(final int textRes$0, final int n) {
        super(2);
        this.textRes$0 = textRes$0;
    }
}
