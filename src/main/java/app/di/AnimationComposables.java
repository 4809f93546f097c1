/*
 * Holds two Compose content lambdas, each wrapped once in a ComposableLambdaImpl when the class
 * loads, so callers always get the same instances. The static getters return these wrappers, which
 * pass the AnimatedVisibilityScope and Composer on to StatusLabelContent or StatusLabelAuxContent.
 */
package app.di;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationComposables {
    public static final AnimationComposables INSTANCE = new AnimationComposables();
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> statusLabelAuxComposable;
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> statusLabelComposable;

    static {
        // Each wrapper is built in three steps: check the block is non-null, create a
        // ComposableLambdaImpl with a fixed key and the tracked flag off, then install the block
        // through update.
        StatusLabelAuxContent statusLabelAuxContent = StatusLabelAuxContent.INSTANCE;
        Intrinsics.checkNotNullParameter(statusLabelAuxContent, "block");
        ComposableLambdaImpl auxLambda = new ComposableLambdaImpl(1873970947, false, null);
        auxLambda.update(statusLabelAuxContent);
        statusLabelAuxComposable = (Function3) auxLambda;
        StatusLabelContent statusLabelContent = StatusLabelContent.INSTANCE;
        Intrinsics.checkNotNullParameter(statusLabelContent, "block");
        ComposableLambdaImpl labelLambda = new ComposableLambdaImpl(799154299, false, null);
        labelLambda.update(statusLabelContent);
        statusLabelComposable = (Function3) labelLambda;
    }

    /**
     * Returns the wrapper built in the static initializer, so repeated calls share one instance.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getStatusLabelComposable() {
        return statusLabelComposable;
    }

    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getStatusLabelAuxComposable() {
        return statusLabelAuxComposable;
    }
}
