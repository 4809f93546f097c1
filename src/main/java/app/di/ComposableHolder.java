/*
 * Holds one shared composable lambda, built once at class load from ComposableBlock.INSTANCE, so
 * every caller of getComposable receives the same instance rather than a new lambda.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    private static Function2<Composer, Integer, Unit> composable;

    static {
        // The block starts as null and is supplied by update on the next line.
        ComposableLambdaImpl cachedComposableLambda = new ComposableLambdaImpl(-1913558865, false, null);
        cachedComposableLambda.update(ComposableBlock.INSTANCE);
        composable = (Function2) cachedComposableLambda;
    }

    public static Function2<Composer, Integer, Unit> getComposable() {
        return composable;
    }
}
