package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The boot-time push action over the provisioning and the push client, as
 * ProvisioningPushActionFactory builds it (PushActionModule). Nothing in the tree calls a member of
 * it.
 */
public final class ProvisioningPushAction {
    private final Provisioning provisioning;
    private final PushClient pushClient;

    public ProvisioningPushAction(Provisioning provisioning, PushClient pushClient) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(pushClient, "pushClient");
        this.provisioning = provisioning;
        this.pushClient = pushClient;
    }
}
