/*
 * Renders a UI node from a stored modifier when invoked as three-argument composable content.
 * invoke reads the composer from the first argument's ComposeState. It combines the stored
 * modifier with the second argument's composer through ServiceModifiers.withToken, then renders
 * inside a replaceable group.
 */
package app.di;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StopServiceBlock extends Lambda implements Function3 {
    final Modifier modifier;

    @Override
    public final Object invoke(Object $this$composable, Object composerArg, Object changed) {
        Composer it = ((ComposeState) $this$composable).composer;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(it, "$this$null");
        Modifier modifier = ServiceModifiers.withToken(composer, this.modifier);
        // The start and end calls must stay paired on the same composer, or the composition's
        // group structure becomes unbalanced.
        it.startReplaceableGroup(509942095);
        Intrinsics.checkNotNullParameter(it, "composer");
        UiNode.Companion companion = UiNode.Companion;
        ComposeRenderer.render(it, modifier, UiNode.Companion.getModifierSetter());
        it.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    public StopServiceBlock(Modifier modifier) {
        // The value 3 is the lambda's arity and matches the three invoke parameters.
        super(3);
        this.modifier = modifier;
    }
}
