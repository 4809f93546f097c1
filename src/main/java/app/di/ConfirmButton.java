/*
 * Body for the dialog's confirm TextButton, which DialogButtons wraps and ConfirmDialog places. It
 * reads the R.string.ic_confirm resource and draws it in the theme's primary colour.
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

final class ConfirmButton extends Lambda implements Function3 {
    public static final ConfirmButton INSTANCE = new ConfirmButton();

    ConfirmButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope p1x = (RowScope)p1;
        Composer p2x = (Composer)p2;
        int $dirty = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(p1x, "$this$TextButton");
        // Same skip rule as the other button bodies: mask 81 must leave exactly 16, and the
        // composer must report skipping.
        if (($dirty & 81) == 16 && p2x.getSkipping()) {
            p2x.skipToGroupEnd();
        } else {
            String confirmLabel = Resources_androidKt.resources(p2x, 0).getString(R.string.ic_confirm);
            // Passes the primary colour as the third argument. The final mask, 65530, differs from
            // the labels' 65534 only in the bit worth 4.
            ComposeJava.text(confirmLabel, null, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(p2x, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p2x, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
