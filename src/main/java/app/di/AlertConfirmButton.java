/*
 * Draws the text of an alert confirm button inside a TextButton row. It loads the R.string.ok
 * resource and renders it in the theme's primary colour, unless Compose allows the call to be
 * skipped.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextFieldDefaults;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

final class AlertConfirmButton extends Lambda implements Function3 {
    public static final AlertConfirmButton INSTANCE = new AlertConfirmButton();

    AlertConfirmButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope p1x = (RowScope)p1;
        Composer p2x = (Composer)p2;
        int $dirty = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(p1x, "$this$TextButton");
        // For example, $dirty = 16 gives 16 & 81 = 16, so a skipping composer jumps to the group
        // end. $dirty = 17 gives 17, which forces the body to run.
        if (($dirty & 81) == 16 && p2x.getSkipping()) {
            p2x.skipToGroupEnd();
        } else {
            String alertConfirmButton = Resources_androidKt.resources(p2x, 0).getString(R.string.ok);
            ComposeJava.text(alertConfirmButton, null, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(p2x, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p2x, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
