/*
 * Draws one icon from a drawable resource, tinted with the primary color of the current
 * MaterialTheme palette. It has the same shape as ButtonIconLambda and differs only in the
 * resource it loads. ComposableSingletonsModifier wraps its INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.MaterialTheme;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class ModifierBlockLambda extends Lambda implements Function2 {
    public static final ModifierBlockLambda INSTANCE = new ModifierBlockLambda();

    ModifierBlockLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(2131230930, composer, 0);
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // The second and third arguments are null, and the trailing 56 and 4 are passed
            // through unchanged.
            ComposeJava.icon(painter, null, null, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0)), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
