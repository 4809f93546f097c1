/*
 * Builds one composable lambda when the class loads, wrapping BlockContent so Compose can call it
 * as the content of a row-scoped button. getBlockContent returns that same wrapper on every call.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BlockComposables {
	public static final BlockComposables INSTANCE = new BlockComposables();
    private static Function3<RowScope, Composer, Integer, Unit> blockContent;

    static {
        BlockContent content = BlockContent.INSTANCE;
        Intrinsics.checkNotNullParameter(content, "block");
        // The wrapper is created with a fixed key and no body, then update installs BlockContent
        // as the code it runs.
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1261120136, false, null);
        lambda.update(content);
        blockContent = (Function3) lambda;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getBlockContent() {
        return blockContent;
    }
}
