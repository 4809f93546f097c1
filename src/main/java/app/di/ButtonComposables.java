/*
 * Builds, once when the class loads, a composable row-content lambda around the shared
 * ButtonTextContent instance. getLambda then hands every caller that same wrapped object.
 */
package app.di;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    private static Function3<RowScope, Composer, Integer, Unit> okayButtonText;

    static {
        ButtonTextContent buttonTextContent = ButtonTextContent.INSTANCE;
        Intrinsics.checkNotNullParameter(buttonTextContent, "block");
        // The integer is the group key the composer uses for this lambda, and tracking is off
        // because the wrapped block holds no fields.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-733013148, false, null);
        composableLambdaImpl.update(buttonTextContent);
        okayButtonText = (Function3) composableLambdaImpl;
    }

    public static Function3<RowScope, Composer, Integer, Unit> getLambda() {
        return okayButtonText;
    }
}
