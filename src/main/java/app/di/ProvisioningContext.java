package app.di;

import com.telteno.ucf.provisioning.ProvisioningManager;

public final class ProvisioningContext {

    public static final Marker DEFAULT = new Marker((byte) 0);
    private static ProvisioningContext current;

    public final TunnelController tunnelController;
    public final ServiceListenerRegistry serviceListenerRegistry;

    public ProvisioningContext(ProvisioningManager provisioningManager, TunnelController networkStatus, ServiceListenerRegistry networkStateChangeNotifier) {
        NullChecks.checkParameter(provisioningManager, "provisioningManager");
        NullChecks.checkParameter(networkStatus, "networkStatus");
        NullChecks.checkParameter(networkStateChangeNotifier, "networkStateChangeNotifier");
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
