/*
 * Restart callback that ScanActionButton registers, so Compose can call it again with the same
 * onClick and change flags.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Lambda captures: Function0<Unit> onClick, int changed
final class ScanActionLambda extends Lambda implements Function2 {
    private Function0<Unit> onClick;
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Setting the low bit makes ScanActionButton's skip test fail, so a restart always redraws
        // instead of skipping.
        ScanScreen.ScanActionButton(onClick, composer, changed | 1);
        return Unit.INSTANCE;
    }

    ScanActionLambda(Function0<Unit> function0, int changed) {
        super(2);
        onClick = function0;
        this.changed = changed;
    }
}
