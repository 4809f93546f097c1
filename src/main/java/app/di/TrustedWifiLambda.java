/*
 * Restart lambda that re-runs TrustedWifiSection with the captured trusted flag, status, details
 * callback and change flags, taking the Composer from its first argument.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TrustedWifiLambda extends Lambda implements Function2 {
    private Boolean trusted;
    private TrustedWifiStatus status;
    private Function0<Unit> onDetails;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        // TrustedWifiSection only hands changed on to its next restart lambda, so the low bit set
        // here is carried along but does not change what gets drawn.
        WifiSettingsKt.TrustedWifiSection(trusted, status, onDetails, (Composer) o, this.changed | 1);
        return Unit.INSTANCE;
    }

    TrustedWifiLambda(Boolean bool, TrustedWifiStatus trustedWifiStatus,
            Function0<Unit> function0, int i) {
        super(2);
        this.trusted = bool;
        this.status = trustedWifiStatus;
        this.onDetails = function0;
        this.changed = i;
    }
}
