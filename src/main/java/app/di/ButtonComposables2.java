/*
 * Builds, once at class load, Compose lambda wrappers around two stateless composable bodies. Only
 * the button-text wrapper is kept in a field and exposed through a static getter.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonComposables2 {

    public static final ButtonComposables2 INSTANCE = new ButtonComposables2();

    private static Function3<RowScope, Composer, Integer, Unit> composableLambda;

    public static Function3<RowScope, Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }

    static {
        // The wrapper is created non-tracked with a fixed key and then given ButtonTextComposable
        // as its body.
        ButtonTextComposable buttonText = ButtonTextComposable.INSTANCE;
        Intrinsics.checkNotNullParameter(buttonText, "block");
        ComposableLambdaImpl buttonTextLambda = new ComposableLambdaImpl(2077003814, false, null);
        buttonTextLambda.update(buttonText);
        composableLambda = (Function3) (ComposableLambda) buttonTextLambda;
        // This second wrapper receives its body but is not stored anywhere.
        OutlinedButtonComposable outlinedButton = OutlinedButtonComposable.INSTANCE;
        Intrinsics.checkNotNullParameter(outlinedButton, "block");
        new ComposableLambdaImpl(704135229, false, null).update(outlinedButton);
    }
}
