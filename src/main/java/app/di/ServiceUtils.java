package app.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.provisioning.updater.UpdaterService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared state of the provisioning updater: the services the update run needs and the live
 * status of the last run. ProvisioningManager creates the one instance and installs it.
 * It is also the start request the update service leaves with the network listeners when it can't
 * run for want of a network: the next network change starts the pending update, and scheduling
 * the next update withdraws it (UpdateTask).
 */
public final class ServiceUtils implements IntListener {
    private static ServiceUtils instance;

    private final Context context;
    private final Clock2 clock;
    private final AppSettings3 settings;
    private final ServiceListenerRegistry networkStateChangeNotifier;
    private final TunnelController networkStatus;
    private final Eula eula;
    private final MutableLiveData<Result<Integer>> updaterStatusLiveData = new MutableLiveData<>();

    public ServiceUtils(Context context, Clock2 fClock, AppSettings3 settings, ServiceListenerRegistry networkStateChangeNotifier, TunnelController networkStatus, Eula eula) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(networkStateChangeNotifier, "networkStateChangeNotifier");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.context = context;
        this.clock = fClock;
        this.settings = settings;
        this.networkStateChangeNotifier = networkStateChangeNotifier;
        this.networkStatus = networkStatus;
        this.eula = eula;
    }

    public static synchronized ServiceUtils getInstance() {
        return instance;
    }

    public static synchronized void setInstance(ServiceUtils serviceUtils) {
        instance = serviceUtils;
    }

    /** A network change: once the network is up, starts the update that waits for it. */
    @Override
    public final void onValue(int value) {
        if (!this.networkStatus.isConnected()) {
            return;
        }
        this.networkStateChangeNotifier.remove(this);
        int pendingUpdate = this.settings.getIntegerValue(AppSettings3.SettingKey.PENDING_UPDATE);
        if (pendingUpdate != 0) {
            UpdaterService.start(pendingUpdate, this.context);
        }
    }

    /** Result of the last update run (the updater's reply code), posted by the update service. */
    public final MutableLiveData<Result<Integer>> getUpdaterStatusLiveData() {
        return this.updaterStatusLiveData;
    }
}
