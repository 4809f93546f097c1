/*
 * Composable body that draws a full-width button whose label comes from a string resource. The
 * constructor captures the done callback, the enabled state and the caller's packed change flags.
 * invoke either skips the group or passes those values, with a modifier and the label, to
 * ForegroundServiceContent.ForegroundServiceContent.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class DoneButtonBlock extends Lambda implements Function2 {
    private Function0<Unit> onDone;
    private boolean enabled;
    /**
     * Packed change bits from the enclosing call, repacked in invoke for the button call.
     */
    private int flags;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips only when the masked change bits equal 2 and the composer allows skipping. For
        // example, o2 = 2 gives 2 & 11 = 2 and may skip, while o2 = 3 gives 3 and always redraws.
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = Resources_androidKt.resources(composer, 0).getString(2131952469);
            Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
            // Only the last padding argument is non-zero and comes from a dimension resource, and
            // fraction 1.0 makes the button span the full width.
            Modifier modifier = SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 1.0F);
            int i = flags;
            // Moves the caller's bits into this call's slots. For example, a flags value with bit
            // 25 set gives i >> 24 = 2, and & 14 keeps 2.
            ForegroundServiceContent.ForegroundServiceContent(onDone, modifier, enabled, text, composer, i >> 24 & 14 | i >> 9 & 896, 0);
        }
        return Unit.INSTANCE;
    }

    DoneButtonBlock(Function0<Unit> onDone, boolean enabled, int flags) {
        super(2);
        this.onDone = onDone;
        this.enabled = enabled;
        this.flags = flags;
    }
}
