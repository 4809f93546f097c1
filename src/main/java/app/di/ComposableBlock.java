/*
 * Singleton two-argument composable body that draws one themed icon. It receives a Composer and an
 * Integer of changed flags, skips when allowed, and otherwise loads a painter and a string
 * resource and passes them to ComposeJava.icon with the theme's on-surface colour.
 * ComposableHolder wraps INSTANCE so the lambda is reused.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

final class ComposableBlock extends Lambda implements Function2 {
    public static final ComposableBlock INSTANCE = new ComposableBlock();

    ComposableBlock() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Flags masked with 11 must equal 2 and the composer must allow skipping for nothing to be
        // redrawn: flags 2 gives 2 and skips, while flags 0 gives 0 and draws the icon.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Painter painterResource = PainterResources_androidKt.painterResource(2131230933, $composer, 0);
            String stringResource = Resources_androidKt.resources($composer, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            ComposeJava.icon(painterResource, stringResource, null, ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0)), $composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
}
