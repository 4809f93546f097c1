/*
 * Reports whether provisioning is activated: execute checks and casts its Unit argument, then
 * returns Provisioning.isActivated() unchanged.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProvisioningAction extends TaskUseCase {
    private final Provisioning provisioning;

    public ProvisioningAction(Provisioning provisioning) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.provisioning = provisioning;
    }

    @Override
    public final Object execute(Object parameters) {
        // A null or non-Unit argument throws here before isActivated is queried.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        return this.provisioning.isActivated();
    }
}
