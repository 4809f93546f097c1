/*
 * Label content that shows the R.string.ic_copy resource with default text styling; DialogButtons
 * wraps it, and ConfirmDialog passes it in the confirm label position.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class ConfirmLabel extends Lambda implements Function2 {
    public static final ConfirmLabel INSTANCE = new ConfirmLabel();

    ConfirmLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1x = (Composer)p1;
        int $dirty = ((Number)p2).intValue();
        // Only a masked value of exactly 2 permits skipping; $dirty = 0 gives 0, so the text is
        // always drawn in that case.
        if (($dirty & 11) == 2 && p1x.getSkipping()) {
            p1x.skipToGroupEnd();
        } else {
            String confirmLabel = Resources_androidKt.resources(p1x, 0).getString(R.string.ic_copy);
            ComposeJava.text(confirmLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p1x, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
