package app.di;

import android.content.ComponentName;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * What BootReceiverFactory builds for Koin (AppModule2): the app's services together with the component
 * name of its boot receiver (OnBootReceiver). The code calls no member of it; its constructor is what the
 * factory shows.
 */
public final class ReceiverCoordinator {
    private final Context context;
    private final ComponentName bootReceiver;
    private final AntiVirusEngine antiVirus;
    private final PrivacySettings privacy;
    private final Provisioning provisioning;
    private final EventTracker tracking;
    private final Clock clock;
    private final TunnelController tunnelController;
    private final AppInitState appInitState;
    private final AttributionApi attribution;
    private final ProvisioningPushAction provisioningPushAction;
    private final AppStateRepository appControl;
    private final SessionStore2 contentBlocking;
    private final BankingProtection bankingProtection;
    private final TransportContextSaver refreshLatestEulaVersionUseCase;
    private final ActionListener actionListener;
    private final BootDependency bootDependency;
    private final FreaGroupSource freaActionController;
    private final VaultObserver vaultObserver;
    private final ViewConfigChecker viewConfigChecker;
    private final UserTypeProvider userTypeProvider;

    public ReceiverCoordinator(Context context, ComponentName bootReceiver, AntiVirusEngine antiVirus, PrivacySettings privacy,
            Provisioning provisioning, EventTracker tracking, Clock clock, TunnelController tunnelController, AppInitState appInitState,
            AttributionApi attribution, ProvisioningPushAction provisioningPushAction, AppStateRepository appControl,
            SessionStore2 contentBlocking, BankingProtection bankingProtection, TransportContextSaver refreshLatestEulaVersionUseCase,
            ActionListener actionListener, BootDependency bootDependency, FreaGroupSource freaActionController,
            VaultObserver vaultObserver, ViewConfigChecker viewConfigChecker, UserTypeProvider userTypeProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bootReceiver, "bootReceiver");
        this.context = context;
        this.bootReceiver = bootReceiver;
        this.antiVirus = antiVirus;
        this.privacy = privacy;
        this.provisioning = provisioning;
        this.tracking = tracking;
        this.clock = clock;
        this.tunnelController = tunnelController;
        this.appInitState = appInitState;
        this.attribution = attribution;
        this.provisioningPushAction = provisioningPushAction;
        this.appControl = appControl;
        this.contentBlocking = contentBlocking;
        this.bankingProtection = bankingProtection;
        this.refreshLatestEulaVersionUseCase = refreshLatestEulaVersionUseCase;
        this.actionListener = actionListener;
        this.bootDependency = bootDependency;
        this.freaActionController = freaActionController;
        this.vaultObserver = vaultObserver;
        this.viewConfigChecker = viewConfigChecker;
        this.userTypeProvider = userTypeProvider;
    }
}
