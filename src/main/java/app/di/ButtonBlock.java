/*
 * Compose content lambda with no parameters: each run calls SecuritySettings.TrailingIcon with
 * fixed arguments, or skips the whole group when Compose allows it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class ButtonBlock extends Lambda implements Function2 {
    public static final ButtonBlock INSTANCE = new ButtonBlock();

    ButtonBlock() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the standard Compose skip test. Masked change flags of 2 plus a skipping
        // composer mean nothing changed, so the earlier output is kept.
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SecuritySettings.TrailingIcon(0, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
