/*
 * Restart lambda that re-runs PermissionLink with the two captured callbacks and change flags,
 * using its first argument as the Composer.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PermissionLinkLambda extends Lambda implements Function2 {
    private Function0<Unit> onLink;
    private Function0<Unit> onDismiss;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first stored callback becomes PermissionLink's allow action and the second its link
        // action; OR-ing 1 sets bit 0, which makes PermissionLink's skip test fail.
        WifiSettingsKt.PermissionLink(onLink, onDismiss, (Composer) o, this.changed | 1);
        return Unit.INSTANCE;
    }

    PermissionLinkLambda(Function0<Unit> function0, Function0<Unit> function02, int i) {
        super(2);
        this.onLink = function0;
        this.onDismiss = function02;
        this.changed = i;
    }
}
