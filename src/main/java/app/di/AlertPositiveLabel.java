/*
 * Composable label content that reads the R.string.n_a resource and shows it as text with default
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

final class AlertPositiveLabel extends Lambda implements Function2 {
    public static final AlertPositiveLabel INSTANCE = new AlertPositiveLabel();

    AlertPositiveLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1x = (Composer)p1;
        int $dirty = ((Number)p2).intValue();
        // Only a masked value of exactly 2 permits the skip. For example, $dirty = 10 gives 10 &
        // 11 = 10, so the text is redrawn.
        if (($dirty & 11) == 2 && p1x.getSkipping()) {
            p1x.skipToGroupEnd();
        } else {
            String alertPositiveLabel = Resources_androidKt.resources(p1x, 0).getString(R.string.n_a);
            ComposeJava.text(alertPositiveLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p1x, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
