/*
 * Draws one icon from a drawable resource, tinted with the primary color of the current
 * MaterialTheme palette. Its single shared INSTANCE is wrapped by ComposableSingletons2 in a
 * ComposableLambda, which calls invoke with a Composer and the change flags.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.material.MaterialTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class ButtonIconLambda extends Lambda implements Function2 {
    public static final ButtonIconLambda INSTANCE = new ButtonIconLambda();

    ButtonIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is not emitted again only when the flags masked with 11 equal 2 and the
        // composer is skipping; in that case skipToGroupEnd reuses the earlier output.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(2131230977, composer, 0);
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            ComposeJava.icon(painter, null, null, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0)), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
