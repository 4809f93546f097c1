/*
 * Composable body that draws a single icon. The painter, the description string and the tint come
 * from resources, and the code is the same as ServiceNotificationContent. LogoutDialogs wraps this
 * shared INSTANCE separately and returns it from getServiceNotificationIconContent.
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

final class ServiceNotificationIconContent extends Lambda implements Function2 {
    public static final ServiceNotificationIconContent INSTANCE = new ServiceNotificationIconContent();

    ServiceNotificationIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Flags 10 give 10 & 11 = 10, not 2, so the icon is redrawn. Only flags masking to 2 on a
        // skipping composer jump to the group end.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final Painter painter = PainterResources_androidKt.painterResource(2131230970, composer, 0);
            final Resources resources = Resources_androidKt.resources(composer, 0);
            // The description string is the same resource that showLogoutDialog passes for its
            // trailing icon.
            final String string = resources.getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final long colorResource = ColorResources_androidKt.colorResource(2131099962, composer, 0);
            ComposeJava.icon(painter, string, null, colorResource, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
