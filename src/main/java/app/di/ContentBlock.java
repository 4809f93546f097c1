/*
 * Singleton two-argument Compose lambda. It loads a painter for a fixed drawable id and passes it
 * to ComposeJava.icon with a color built from the current MaterialTheme colors.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

// Draws the drawable resource as an icon tinted from the theme colors.
final class ContentBlock extends Lambda implements Function2 {
    public static final ContentBlock INSTANCE = new ContentBlock();

    ContentBlock() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // painterResource reads the drawable through the composer, so this call must stay
            // inside composition.
            Painter painter = PainterResources_androidKt.painterResource(2131230928, composer, 0);
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // The two nulls leave the second and third icon arguments unset. The color comes from
            // colorsOnSurface applied to the theme's Colors.
            ComposeJava.icon(painter, null, null,
                    ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0)),
                    composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
