/*
 * Composable button content that looks up one string resource from the current composition,
 * upper-cases it and emits it as a single text through ComposeJava.text, leaving every other text
 * argument at its default. ButtonContentHolder wraps the shared INSTANCE in a composable lambda,
 * and the body skips itself when the flags report nothing changed.
 */
package app.di;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;

final class ButtonContent extends Lambda implements Function3 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // The raw Function3 arguments arrive untyped, and the casts fix their order as receiver
        // scope, composer, then change flags.
        RowScope ButtonParam = (RowScope) o;
        Composer $composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(ButtonParam, "$this$Button");
        // Skips only when the bits 1, 16 and 64 selected by 0x51 read exactly 16 and the composer
        // allows skipping. A set bit 0 always forces the text out again.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String upperString = Resources_androidKt.resources($composer, 0).getString(2131951813);
            Intrinsics.checkNotNullExpressionValue(upperString, "resources.getString(id)");
            // Locale.ROOT keeps the casing identical on every device locale.
            String upper = upperString.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ComposeJava.text(
                    upper,
                    null,
                    0L, 0L, null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0, 65534);
        }
        return Unit.INSTANCE;
    }

    ButtonContent() {
        super(3);
    }
}
