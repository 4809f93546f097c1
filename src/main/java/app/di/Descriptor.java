package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provisioning use case that ServiceModule2 registers, built around Provisioning (ProviderFactory);
 * no caller asks for it or reads a member.
 */
public final class Descriptor {
    private final Provisioning provisioning;

    public Descriptor(Provisioning provisioning) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.provisioning = provisioning;
    }
}
