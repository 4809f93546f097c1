package app.di;

import java.net.InetAddress;
import java.util.Locale;

final class RemoteModCallback implements DnsResolver.ResolveCallback {
    RemoteModCallback(final ServerModels service, final ServerModels.ServerAddress server, final boolean ignoreIpv6, final Object token) {
        this.service = service;
        this.server = server;
        this.ignoreIpv6 = ignoreIpv6;
        this.token = token;
    }

    @Override
    public void onResolved(final DnsResolver.AddressSelector addressSelector, final boolean success) {
        // The time is recorded before success is checked, so failed lookups update it too.
        ServerModels.access$4000(this.service, TimeUtils.now());
        if (success) {
            final String hostname = this.server.hostname;
            // A null selection, for example when ignoreIpv6 filters out every address, falls
            // through to the failure command.
            final InetAddress addr = addressSelector.select(hostname, this.ignoreIpv6);
            if (addr != null) {
                final String serverIp = addr.getHostAddress();
                final ServerModels.Management management = ServerModels.access$3700(this.service);
                final String command = String.format(Locale.US, "remote MOD %s %s", serverIp, hostname);
                management.queue(management.connection.new Command(command));
                this.server.ipAddress = serverIp;
                ServerModels.access$3500(this.service, this.server);
                // Dequeues the head only when it is this callback's own token by identity, so a
                // result for an older request leaves a newer pending entry in place.
                if (this.token == ServerModels.access$3400(this.service).peek()) {
                    ServerModels.access$3400(this.service).poll();
                }
                return;
            }
        }
        final ServerModels.Management management = ServerModels.access$3700(this.service);
        management.queue(management.connection.new Command("remote MOD 0.0.0.0 0"));
    }

    private ServerModels service;
    private ServerModels.ServerAddress server;
    private boolean ignoreIpv6;
    private Object token;
}
