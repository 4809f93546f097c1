/*
 * Bundles a provisioning manager, a tunnel controller and a service listener registry, all checked
 * non-null at construction. A single static slot holds the instance that getCurrent returns and
 * setCurrent replaces.
 */
package app.di;

import com.telteno.ucf.provisioning.ProvisioningManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningContext {

    /**
     * The byte argument is ignored; every Marker is built through the private no-argument
     * constructor.
     */
    public static final Marker DEFAULT = new Marker((byte) 0);
    /**
     * Null until setCurrent is called, so getCurrent can return null; reads and writes are not
     * synchronized.
     */
    private static ProvisioningContext current;

    public final ProvisioningManager provisioningManager;
    public final TunnelController tunnelController;
    public final ServiceListenerRegistry serviceListenerRegistry;

    public ProvisioningContext(ProvisioningManager provisioningManager, TunnelController networkStatus, ServiceListenerRegistry networkStateChangeNotifier) {
        Intrinsics.checkNotNullParameter(provisioningManager, "provisioningManager");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        Intrinsics.checkNotNullParameter(networkStateChangeNotifier, "networkStateChangeNotifier");
        this.provisioningManager = provisioningManager;
        this.tunnelController = networkStatus;
        this.serviceListenerRegistry = networkStateChangeNotifier;
    }

    public static final ProvisioningContext getCurrent() {
        return current;
    }

    public static final void setCurrent(ProvisioningContext context) {
        current = context;
    }

    public static final class Marker {
        private Marker() { }

        public Marker(byte b) {
            this();
        }
    }
}
