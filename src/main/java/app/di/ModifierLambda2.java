/*
 * Draws one drawable-resource icon tinted with the theme's secondary color, aligned to the
 * center-end of the enclosing Box through the caller's modifier. The arguments arrive as modifier,
 * composer and change flags, from the wrapper in ComposableSingletonsModifier.
 */
package app.di;

import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.MaterialTheme;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class ModifierLambda2 extends Lambda implements Function3 {
    public static final ModifierLambda2 INSTANCE = new ModifierLambda2();

    ModifierLambda2() {
        super(3);
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Works like ModifierLambda: when the flags masked with 14 are 0, the composer's
        // changed(modifier) check supplies 4 or 2. Example: flags 16 with an unchanged modifier
        // give 18.
        int i = (intValue & 14) == 0 ? (composer.changed(modifier) ? 4 : 2) | intValue : intValue;
        // Skip only when the derived flags masked with 91 equal 18 and the composer is skipping.
        // Flags of 20, from a changed modifier, always draw again.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(2131231018, composer, 0);
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            long tint = ComposeJava.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer, 0));
            Alignment.Companion companion = Alignment.Companion;
            // align adds center-end alignment data to the given modifier, so the caller's own
            // modifiers stay in the chain. The alignment takes effect through the Box this content
            // is placed in.
            ComposeJava.icon(painter, null, BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterEnd()), tint, composer,
                    56, 0);
        }
        return Unit.INSTANCE;
    }
}
