/*
 * Row-scoped content for a TextButton that shows one string resource as text with default styling.
 * ComposableSingletons2 wraps its INSTANCE as a three-argument lambda: the RowScope receiver, the
 * composer, then the change flags.
 */
package app.di;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The receiver must be non-null; the check throws a NullPointerException otherwise.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 masks bits 0, 4 and 6 of the flags. The text is skipped only when those bits equal 16
        // and the composer is skipping.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131952467);
            // A null from getString throws here, so the text call always receives a real string.
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // The mask 65534 has every bit from 1 to 15 set and only bit 0 clear, matching the
            // single argument given: the string.
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
