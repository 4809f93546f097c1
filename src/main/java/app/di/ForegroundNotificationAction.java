/*
 * Draws a 24dp by 24dp icon from a painter resource, tinted with a colour resource, as a Compose
 * body taking a Composer and a changed-flags integer. When the composer reports it may skip and
 * the flags show nothing changed, it skips the group instead of drawing.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Composable body that draws a tinted 24dp icon, or skips when nothing changed.
 */
final class ForegroundNotificationAction extends Lambda implements Function2 {
    /**
     * One stateless instance suffices, since invoke keeps no state between calls.
     */
    public static final ForegroundNotificationAction INSTANCE = new ForegroundNotificationAction();

    ForegroundNotificationAction() {
        // Arity 2 matches the Composer and changed-flags parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masks the changed flags with 11 (binary 1011): a flags value of 2 gives 2 and allows
        // skipping, while 3 gives 3 and forces drawing.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Painter iconPainter = PainterResources_androidKt.painterResource(R.drawable.ic_foreground_service, composer, 0);
            long tint = ColorResources_androidKt.colorResource(R.color.white, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The content description is passed as null.
            ComposeJava.icon(iconPainter, null, ComposeJava.size(modifier, DpKt.getDp(24.0f), DpKt.getDp(24.0f)), tint, composer, 56, 0);
        } else {
            // Skipping must still close the current group so the composer's group structure stays
            // balanced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
