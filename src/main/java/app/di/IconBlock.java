/*
 * Compose lambda singleton, wrapped as iconBlock by ComposableBlocks, that calls
 * SecuritySettings.TintedIcon for a fixed drawable resource id.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IconBlock extends Lambda implements Function2 {
    public static final IconBlock INSTANCE = new IconBlock();

    IconBlock() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // TitleBlock makes this same call with a different drawable id; the other arguments
            // match.
            SecuritySettings.TintedIcon(2131230924, 0, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
