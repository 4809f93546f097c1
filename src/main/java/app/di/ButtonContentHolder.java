/*
 * Builds one composable lambda in the static initializer by wrapping ButtonContent.INSTANCE in a
 * ComposableLambdaImpl, then hands that same instance to every getLambda caller.
 */
package app.di;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContentHolder {
    public static final ButtonContentHolder INSTANCE = new ButtonContentHolder();

    private static Function3<RowScope, Composer, Integer, Unit> lambda;

    static {
        ButtonContent block = ButtonContent.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // The fixed key identifies this lambda's group, and update installs the block after
        // construction.
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1432036894, false, null);
        composable.update(block);
        lambda = (Function3) (ComposableLambda) composable;
    }


    public static Function3<RowScope, Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
