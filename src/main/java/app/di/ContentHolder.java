/*
 * Holds one composable content lambda that wraps EmptyContentBlock.INSTANCE. The static
 * initializer builds it once, on first class load, and every getContent call returns that same
 * object.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolder {

    public static final ContentHolder INSTANCE = new ContentHolder();

    private static Function2<Composer, Integer, Unit> content;

    static {
        EmptyContentBlock block = EmptyContentBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        ComposableLambdaImpl composableBlock = new ComposableLambdaImpl(-900734868, false, null);
        // The block is installed before the lambda is stored, so content delegates to
        // EmptyContentBlock from its first use.
        composableBlock.update(block);
        content = (Function2) composableBlock;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
