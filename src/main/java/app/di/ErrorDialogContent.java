/*
 * Restart lambda for errorDialog: it holds that call's title and suggestion resource ids, its
 * dismiss callback and its original $changed, and replays the call on the composer it is given.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class ErrorDialogContent extends Lambda implements Function2 {
    private int titleRes;
    private int messageRes;
    private Function0<Unit> onDismiss;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing in 1 sets bit 0, so errorDialog's skip test can never match and the re-run always
        // rebuilds the row.
        PlayServicesChecker.errorDialog(titleRes, messageRes, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }

    ErrorDialogContent(int titleRes, int messageRes, Function0<Unit> onDismiss, int changed) {
        super(2);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
