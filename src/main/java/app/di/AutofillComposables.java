/*
 * Holds one shared composable lambda that renders the autofill text from AutofillIconContent. It
 * is built once in the static initializer and handed out by getLambda.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillComposables {
    public static final AutofillComposables INSTANCE = new AutofillComposables();

    private static Function2<Composer, Integer, Unit> lambda;

    static {
        AutofillIconContent block = AutofillIconContent.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        // The lambda is untracked (second argument false) and keyed by a fixed integer; update
        // installs the block it calls when composed.
        ComposableLambdaImpl impl = new ComposableLambdaImpl(-1926541378, false, null);
        impl.update(block);
        lambda = (Function2) impl;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
