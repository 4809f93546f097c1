/*
 * Row-scoped content for a TextButton that shows one string resource as text with default styling.
 * It matches TextButtonLambda except for the resource id, and ComposableSingletons2 wraps its
 * INSTANCE as the second row-scoped lambda.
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

final class TextButtonLambda2 extends Lambda implements Function3 {
    public static final TextButtonLambda2 INSTANCE = new TextButtonLambda2();

    TextButtonLambda2() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The RowScope receiver must be non-null; otherwise a NullPointerException is thrown
        // before anything is composed.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipping needs both conditions: the flags masked with 81 equal 16, and the composer
        // reports skipping. Otherwise the label is composed again.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131952455);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // Only bit 0 of the mask 65534 is clear, matching the string as the one argument
            // supplied. Every other parameter is left as zero or null.
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
