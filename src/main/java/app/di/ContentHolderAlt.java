/*
 * Holds one composable content lambda that wraps EmptyContentBlockAlt.INSTANCE. The static
 * initializer builds it once, on first class load, and every getContent call returns that same
 * object.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolderAlt {

    public static final ContentHolderAlt INSTANCE = new ContentHolderAlt();

    private static Function2<Composer, Integer, Unit> content;

    static {
        EmptyContentBlockAlt block = EmptyContentBlockAlt.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        ComposableLambdaImpl composableBlock = new ComposableLambdaImpl(790987373, false, null);
        // The block is installed before the lambda is stored, so content delegates to
        // EmptyContentBlockAlt from its first use.
        composableBlock.update(block);
        content = (Function2) composableBlock;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
