/*
 * Composable label content that reads the R.string.next resource and shows it as text with default
 * styling, skipping when the composer allows it.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class AlertNegativeLabel extends Lambda implements Function2 {
    public static final AlertNegativeLabel INSTANCE = new AlertNegativeLabel();

    AlertNegativeLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1x = (Composer)p1;
        int $dirty = ((Number)p2).intValue();
        // With $dirty = 2 the mask 11 leaves 2, so a skipping composer keeps the last output.
        // $dirty = 3 leaves 3, so the text is drawn again.
        if (($dirty & 11) == 2 && p1x.getSkipping()) {
            p1x.skipToGroupEnd();
        } else {
            String alertNegativeLabel = Resources_androidKt.resources(p1x, 0).getString(R.string.next);
            ComposeJava.text(alertNegativeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p1x, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
