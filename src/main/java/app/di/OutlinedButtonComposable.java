/*
 * Renders ActivationProgressScreen with fixed flags and no-op callbacks. It is used as the body
 * that ButtonComposables2 wraps in a Compose lambda.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class OutlinedButtonComposable extends Lambda implements Function2 {

    public static final OutlinedButtonComposable INSTANCE = new OutlinedButtonComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed since the last composition: skip this group.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first flag is false and the second is true. All three callbacks are empty
            // singletons, so interactions on this screen have no effect.
            ActivationProgressScreenKt.ActivationProgressScreen(false, true, EmptyLambda3.INSTANCE, EmptyLambda2.INSTANCE, EmptyLambda4.INSTANCE, composer, 28086);
        }
        return Unit.INSTANCE;
    }

    OutlinedButtonComposable() {
        super(2);
    }
}
