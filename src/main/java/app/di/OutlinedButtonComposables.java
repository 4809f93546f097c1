/*
 * Builds, once at class load, a Compose lambda wrapper around OutlinedButtonLambda and exposes it
 * through a static getter.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class OutlinedButtonComposables {

    public static final OutlinedButtonComposables INSTANCE = new OutlinedButtonComposables();

    private static Function3<RowScope, Composer, Integer, Unit> outlinedButtonLambda;

    public static Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonLambda() {
        return outlinedButtonLambda;
    }

    static {
        // The body is a stateless singleton, so the same instance backs the wrapper for the life
        // of the process.
        OutlinedButtonLambda outlinedButton = OutlinedButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(outlinedButton, "block");
        // Created non-tracked with a fixed key; update installs the body before the field is
        // published, so the getter never returns an empty wrapper.
        ComposableLambdaImpl outlinedButtonImpl = new ComposableLambdaImpl(-1718699530, false, null);
        outlinedButtonImpl.update(outlinedButton);
        outlinedButtonLambda = (Function3) (ComposableLambda) outlinedButtonImpl;
    }
}
