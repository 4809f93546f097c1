/*
 * Label content that shows the R.string.ic_code resource with default text styling; ConfirmDialog
 * passes it to ComposeJava.alertDialog in the dismiss label position.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class DismissLabel extends Lambda implements Function2 {
    public static final DismissLabel INSTANCE = new DismissLabel();

    DismissLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1x = (Composer)p1;
        int $dirty = ((Number)p2).intValue();
        // The masked value must equal 2 to skip. For example, $dirty = 1 gives 1 & 11 = 1, so the
        // text is drawn.
        if (($dirty & 11) == 2 && p1x.getSkipping()) {
            p1x.skipToGroupEnd();
        } else {
            String dismissLabel = Resources_androidKt.resources(p1x, 0).getString(R.string.ic_code);
            ComposeJava.text(dismissLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, p1x, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
