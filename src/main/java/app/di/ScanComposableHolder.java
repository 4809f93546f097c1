/*
 * Keeps one composable lambda, built once in the static initializer by wrapping the shared
 * ScanButtonContent instance in a ComposableLambdaImpl, and hands it out through getContent.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class ScanComposableHolder {
    public static final ScanComposableHolder INSTANCE = new ScanComposableHolder();
    private static Function3<RowScope, Composer, Integer, Unit> content;

    static {
        final ScanButtonContent block = ScanButtonContent.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-590695369, false, null);
        // Sets ScanButtonContent as the body the wrapper runs when it is invoked.
        lambda.update(block);
        content = (Function3) (ComposableLambda) lambda;
    }

    /**
     * Returns the same object on every call, since only the static initializer assigns the field.
     */
    public static Function3<RowScope, Composer, Integer, Unit> getContent() {
        return content;
    }
}
