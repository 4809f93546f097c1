/*
 * Holds three composable lambdas for alert dialogs: a confirm button body that takes a RowScope
 * receiver, and a positive and a negative label. The static initializer builds each one once by
 * wrapping a singleton content object in a ComposableLambdaImpl. Every caller therefore shares the
 * same instances, and the getters just return them.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AlertButtons {
    public static final AlertButtons INSTANCE = new AlertButtons();

    /**
     * Assigned only in the static block, which runs before any static getter can return.
     */
    private static Function2<Composer, Integer, Unit> alertNegativeLabel;

    private static Function2<Composer, Integer, Unit> alertPositiveLabel;

    private static Function3<RowScope, Composer, Integer, Unit> alertConfirmButton;

    static {
        {
            AlertConfirmButton input = AlertConfirmButton.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            // Each wrapper gets its own fixed key and is created untracked; update then installs
            // the singleton content object as its body.
            ComposableLambdaImpl result = new ComposableLambdaImpl(1670159112, false, null);
            result.update(input);
            // The chain of casts exposes the runtime ComposableLambda as the three-argument
            // function type that the getter returns.
            AlertButtons.alertConfirmButton = (Function3<RowScope, Composer, Integer, Unit>)(Function3)(ComposableLambda)result;
        }

        {
            AlertPositiveLabel input = AlertPositiveLabel.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            ComposableLambdaImpl result = new ComposableLambdaImpl(1469698574, false, null);
            result.update(input);
            AlertButtons.alertPositiveLabel = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambda)result;
        }

        {
            AlertNegativeLabel input = AlertNegativeLabel.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            ComposableLambdaImpl result = new ComposableLambdaImpl(-1859705905, false, null);
            result.update(input);
            AlertButtons.alertNegativeLabel = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambda)result;
        }
    }

    public static Function3<RowScope, Composer, Integer, Unit> alertConfirmButton() {
        return alertConfirmButton;
    }

    public static Function2<Composer, Integer, Unit> alertNegativeLabel() {
        return alertNegativeLabel;
    }

    public static Function2<Composer, Integer, Unit> alertPositiveLabel() {
        return alertPositiveLabel;
    }
}
