/*
 * Holds one composable lambda built from FinderButtonBlock when the class is first loaded, and
 * returns that same instance on every getButtonBlock call. The static block also builds a lambda
 * from WifiListBlock, so loading this class creates both.
 */
package app.di;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FinderComposables {
    public static final FinderComposables INSTANCE = new FinderComposables();
    private static Function3<RowScope, Composer, Integer, Unit> buttonBlock = (Function3) ComposableLambdaKt.composableLambdaInstance(-1773851020, false, FinderButtonBlock.INSTANCE);

    static {
        // The Wi-Fi list lambda is created but not kept.
        ComposableLambdaKt.composableLambdaInstance(1085432561, false, WifiListBlock.INSTANCE);
    }

    public static Function3<RowScope, Composer, Integer, Unit> getButtonBlock() {
        return buttonBlock;
    }
}
