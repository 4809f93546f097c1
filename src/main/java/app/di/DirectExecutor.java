/*
 * Provides an Executor that runs each task synchronously on the calling thread, plus a Compose
 * function that draws a divider used as a progress indicator. progressIndicator follows the
 * restart-group protocol: it draws or skips, then registers a lambda so Compose can call it again
 * with the same change flags.
 */
package app.di;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {
        super();
    }

    /**
     * When changed is 0 and the composer is skipping, drawing is skipped and the earlier output is
     * kept. Otherwise the divider is drawn with resource-based colour and thickness and a padding
     * of 5 dp and 0 dp.
     */
    public static final void progressIndicator(Composer parentComposer, int changed) {
        long rDColor;
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1808546884);
        if (changed != 0 || !composer.getSkipping()) {
            rDColor = ColorResources_androidKt.colorResource(2131099793, composer, 0);
            float strokeWidth = PrimitiveResources_androidKt.dimensionResource(2131165739, composer, 0);
            ComposeJava.divider(ComposeJava.padding(Modifier.Companion, DpKt.getDp(5.0F), DpKt.getDp(0.0F)), rDColor, strokeWidth, 0.0F, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart, so the recompose lambda is registered
        // only when a scope exists.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressIndicatorRecompose(changed));
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task runs inline, so tasks run in submission order and any exception reaches the
        // caller of execute.
        runnable.run();
    }

    // Recomposes the progress indicator with the same flags
    private static final class ProgressIndicatorRecompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        private final int changed;

        ProgressIndicatorRecompose(int changed) {
            super(2);
            this.changed = changed;
        }

        @Override
        public final Unit invoke(Composer composer, Integer ignored) {
            // OR-ing in 1 makes the flags non-zero. For example, changed 0 becomes 1, so the skip
            // branch is never taken on a restart.
            progressIndicator(composer, changed | 1);
            return Unit.INSTANCE;
        }
    }
}
