/*
 * Builds, once at class load, a Compose lambda wrapper around UpperCaseTextButtonLambda and
 * exposes it through a static getter.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonComposables {

    public static final TextButtonComposables INSTANCE = new TextButtonComposables();

    private static Function3<RowScope, Composer, Integer, Unit> textButtonLambda;

    public static Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    static {
        // The body is a shared singleton, so every caller of the getter gets the same wrapper
        // around the same instance.
        UpperCaseTextButtonLambda textButton = UpperCaseTextButtonLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(textButton, "block");
        // Created non-tracked with a fixed key; the body is installed before the field is
        // assigned.
        ComposableLambdaImpl textButtonImpl = new ComposableLambdaImpl(799709876, false, null);
        textButtonImpl.update(textButton);
        textButtonLambda = (Function3) (ComposableLambda) textButtonImpl;
    }
}
