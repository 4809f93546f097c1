/*
 * Draws the primary button's label inside the TextButton that ErrorCardContent builds. invoke
 * receives the button's row scope, the composer and a flags int, rejects a null scope, and shows
 * primaryLabel as text with no modifier or style of its own.
 */
package app.di;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class TextButtonLabel extends Lambda implements Function3 {
    private String primaryLabel;

    TextButtonLabel(String $primaryLabel) {
        super(3);
        this.primaryLabel = $primaryLabel;
    }

    @Override
    public final Object invoke(Object object, Object obj, Object obj2) {
        RowScope $this$TextButton = (RowScope) object;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skips only when the flags masked with 81 (bits 0, 4 and 6) equal 16 and the composer
        // allows skipping. A forced call has bit 0 set, so it always redraws the label.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeJava.text(this.primaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
