/*
 * Wraps the ContentBlock singleton in a ComposableLambdaImpl once, during class initialization,
 * and hands that same wrapper to every caller of getComposable.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

// Holds a Compose content block in a Function2 field and provides a getter.
public final class ComposableRegistry {
    public static final ComposableRegistry INSTANCE = new ComposableRegistry();
    private static Function2<Composer, Integer, Unit> composable;

    static {
        ContentBlock block = ContentBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // The wrapper is created untracked, with a fixed key and no block. The update call on the
        // next line installs ContentBlock before getComposable can run.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(313279306, false, null);
        composableLambdaImpl.update(block);
        composable = (Function2) (ComposableLambda) composableLambdaImpl;
    }

    public static Function2<Composer, Integer, Unit> getComposable() {
        return composable;
    }
}
