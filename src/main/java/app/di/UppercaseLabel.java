/*
 * Supplies the label content for DialogButton's TextButton: on each pass it uppercases the
 * captured text in the root locale and draws it with default text settings.
 */
package app.di;

import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;

final class UppercaseLabel extends Lambda implements Function3 {
    private String text;

    UppercaseLabel(String text) {
        super(3);
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope scope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Mask 0x51 keeps bits 0, 4 and 6; a value of 16 with a skipping composer keeps the label
        // emitted last pass.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the result independent of the device language; under a Turkish
            // default locale 'title' would otherwise gain a dotted capital I.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
