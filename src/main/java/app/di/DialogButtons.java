/*
 * Registry of the four composable slots that ConfirmDialog uses: confirm and dismiss button
 * bodies, which take a RowScope receiver, and confirm and dismiss labels. The static initializer
 * wraps each singleton content object in its own ComposableLambdaImpl exactly once. All dialogs
 * therefore share these wrappers, which the four static getters return.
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

public final class DialogButtons {
    public static final DialogButtons INSTANCE = new DialogButtons();

    /**
     * Initialized in a different order from the declarations (confirmButton, dismissButton,
     * dismissLabel, confirmLabel); each block uses only its own content object, so the order has
     * no effect.
     */
    private static Function3<RowScope, Composer, Integer, Unit> confirmButton;

    private static Function2<Composer, Integer, Unit> dismissLabel;

    private static Function2<Composer, Integer, Unit> confirmLabel;

    private static Function3<RowScope, Composer, Integer, Unit> dismissButton;

    static {
        {
            ConfirmButton input = ConfirmButton.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            // Untracked wrapper with a fixed key; update installs ConfirmButton as its body.
            ComposableLambdaImpl result = new ComposableLambdaImpl(-364180668, false, null);
            result.update(input);
            // The casts expose the runtime ComposableLambda as the RowScope-receiver function type
            // that ConfirmDialog passes to TextButton.
            DialogButtons.confirmButton = (Function3<RowScope, Composer, Integer, Unit>)(Function3)(ComposableLambda)result;
        }

        {
            DismissButton input = DismissButton.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            ComposableLambdaImpl result = new ComposableLambdaImpl(-948952318, false, null);
            result.update(input);
            DialogButtons.dismissButton = (Function3<RowScope, Composer, Integer, Unit>)(Function3)(ComposableLambda)result;
        }

        {
            DismissLabel input = DismissLabel.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            ComposableLambdaImpl result = new ComposableLambdaImpl(-640985602, false, null);
            result.update(input);
            DialogButtons.dismissLabel = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambda)result;
        }

        {
            ConfirmLabel input = ConfirmLabel.INSTANCE;
            Intrinsics.checkNotNullParameter(input, "block");
            ComposableLambdaImpl result = new ComposableLambdaImpl(-933371427, false, null);
            result.update(input);
            DialogButtons.confirmLabel = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambda)result;
        }
    }

    /**
     * The getters are static, yet ConfirmDialog calls them through INSTANCE; both forms return the
     * same shared wrapper.
     */
    public static Function3<RowScope, Composer, Integer, Unit> dismissButton() {
        return dismissButton;
    }

    public static Function2<Composer, Integer, Unit> confirmLabel() {
        return confirmLabel;
    }

    public static Function3<RowScope, Composer, Integer, Unit> confirmButton() {
        return confirmButton;
    }

    public static Function2<Composer, Integer, Unit> dismissLabel() {
        return dismissLabel;
    }
}
