/*
 * Builds one composable lambda, once in the static initialiser, around BlockButtonContent.Instance
 * and hands it out through getBlock.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;

public final class BlockHolder {
    public static final BlockHolder Instance = new BlockHolder();
    private static Function3<RowScope, Composer, Integer, Unit> block;

    static {
        BlockButtonContent f = BlockButtonContent.Instance;
        Intrinsics.checkNotNullParameter(f, "block");
        // Created with tracking off and no body; update then installs the shared body, so getBlock
        // returns the wrapper rather than the raw lambda.
        ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(-850882890, false, null);
        composableLambda1.update(f);
        block = (Function3) (ComposableLambda) composableLambda1;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getBlock() {
        return block;
    }
}
