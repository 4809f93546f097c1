/*
 * Composable body that draws one icon. The painter, the content description and the tint each come
 * from a resource read through the composer. ComposeJava.icon receives no modifier. LogoutDialogs
 * wraps the shared INSTANCE as its service notification content.
 */
package app.di;

import android.content.res.Resources;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;

final class ServiceNotificationContent extends Lambda implements Function2 {
    public static final ServiceNotificationContent INSTANCE = new ServiceNotificationContent();

    ServiceNotificationContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Flags 2 give 2 & 11 = 2, so drawing is skipped only then and only on a skipping
        // composer. Flags 3 give 3 and redraw.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final Painter painter = PainterResources_androidKt.painterResource(2131230970, composer, 0);
            final Resources resources = Resources_androidKt.resources(composer, 0);
            final String string = resources.getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // The tint uses the same colour resource as the row background in showLogoutDialog.
            final long colorResource = ColorResources_androidKt.colorResource(2131099962, composer, 0);
            ComposeJava.icon(painter, string, null, colorResource, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
