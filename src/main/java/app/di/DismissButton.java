/*
 * Body for the dialog's dismiss TextButton. It reads the R.string.ic_account resource and draws it
 * in the primary colour of the current MaterialTheme, or skips when Compose allows it.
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

final class DismissButton extends Lambda implements Function3 {
    public static final DismissButton INSTANCE = new DismissButton();

    DismissButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope p1x = (RowScope)p1;
        Composer p2x = (Composer)p2;
        int $dirty = ((Number)p3).intValue();
        // Throws for a null RowScope receiver before the skip check or any drawing.
        Intrinsics.checkNotNullParameter(p1x, "$this$TextButton");
        // For example, $dirty = 80 gives 80 & 81 = 80, not 16, so the label is redrawn.
        if (($dirty & 81) == 16 && p2x.getSkipping()) {
            p2x.skipToGroupEnd();
        } else {
            // The string is looked up again on every run that is not skipped, through the
            // composition's resources.
            String dismissLabel = Resources_androidKt.resources(p2x, 0).getString(R.string.ic_account);
            ComposeJava.text(dismissLabel, null, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(p2x, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p2x, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
