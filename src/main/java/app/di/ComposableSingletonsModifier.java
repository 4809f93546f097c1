/*
 * Builds three composable lambdas once, in the static block, and returns the same wrappers from
 * static getters. One is a two-parameter icon block. The other two take a Modifier first, so the
 * caller decides the layout and this code only adds to the modifier it receives. Each wrapper has
 * its own fixed key, and its block is installed with update before the wrapper is stored.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletonsModifier {
    public static final ComposableSingletonsModifier INSTANCE = new ComposableSingletonsModifier();
    /**
     * Two-parameter form wrapping ModifierBlockLambda: the Composer, then the change flags.
     */
    private static Function2<Composer, Integer, Unit> modifierBlockLambda;
    /**
     * Modifier-first forms: modifierLambda wraps ModifierLambda, and modifierLambda2 wraps
     * ModifierLambda2.
     */
    private static Function3<Modifier, Composer, Integer, Unit> modifierLambda;
    private static Function3<Modifier, Composer, Integer, Unit> modifierLambda2;

    static {
        ModifierBlockLambda modifierBlock = ModifierBlockLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(modifierBlock, "block");
        // The keys differ from each other and from those in ComposableSingletons2, so no two
        // wrappers share a composition identity.
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(899570107, false, null);
        composableLambdaInstance.update(modifierBlock);
        modifierBlockLambda = (Function2) ((ComposableLambda) composableLambdaInstance);
        ModifierLambda modifierText = ModifierLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(modifierText, "block");
        ComposableLambdaImpl composableLambdaInstance2 = new ComposableLambdaImpl(-759420029, false, null);
        composableLambdaInstance2.update(modifierText);
        modifierLambda = (Function3) ((ComposableLambda) composableLambdaInstance2);
        ModifierLambda2 modifierIcon = ModifierLambda2.INSTANCE;
        Intrinsics.checkNotNullParameter(modifierIcon, "block");
        ComposableLambdaImpl composableLambdaInstance3 = new ComposableLambdaImpl(1038030434, false, null);
        composableLambdaInstance3.update(modifierIcon);
        modifierLambda2 = (Function3) ((ComposableLambda) composableLambdaInstance3);
    }

    public static Function3<Modifier, Composer, Integer, Unit> getModifierLambda() {
        return modifierLambda;
    }

    public static Function2<Composer, Integer, Unit> getModifierBlockLambda() {
        return modifierBlockLambda;
    }

    public static Function3<Modifier, Composer, Integer, Unit> getModifierLambda2() {
        return modifierLambda2;
    }
}
