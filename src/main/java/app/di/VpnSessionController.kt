package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Application
import android.content.Context
import app.di.PrivacySettings2.SettingKeyEnum as Key
import com.telteno.ucf.interfaces.privacy.ProtectionLogState
import com.telteno.ucf.privacy.AvailableSitesData
import com.telteno.vpn.sdk.FSVpn
import java.util.Date
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job

class VpnSessionController(
    private val context: Context,
    private val app: Application,
    private val tracking: EventTracker,
    private val settings: PrivacySettings2,
    private val notifications: NotificationChannels,
    readEnabled: Boolean,
    descriptorEnabled: Boolean,
    private val fClock: Clock,
) : PrivacySettings {
    enum class ActivationState { INACTIVE, ACTIVATING, ACTIVATED }
    private var activationJob: Job? = null
    private var siteFlags: SiteFlagCache? = null
    private var notifyPending: Boolean = false
    private var retryCount: Int = 0
    private var pollingJob: Job? = null
    private var vpn: FSVpn? = null
    private var subscription: DisposableObserver<Result<PrivacyConnectionState>>? = null
    private val readFlag: Boolean = false
    private val descriptorFlag: Boolean = false
    /**
     * Null when no site list has been stored, not an empty set.
     */
    private var allowedSites: HashSet<String>? =
        settings.getValue(Key.VPN_AVAILABLE_SITES, AvailableSitesData::class.java)?.sites?.toHashSet()
    private val statistics: MutableLiveData<StatisticsStatus>

    init {
        // The VPN is not assigned yet at this point, so the counters start at zero.
        statistics = MutableLiveData()
        val stats = StatisticsStatus(
            vpn?.vpnByteCount ?: 0L,
            vpn?.protectionFeatureStatistics?.browsingProtectionBlockedCount ?: 0L,
            vpn?.protectionFeatureStatistics?.trackingProtectionBlockedCount ?: 0L,
        )
        statistics.postValue(stats)
    }

    private val connectionState =
        BehaviorSubject.createDefault<Result<PrivacyConnectionState>>(Result.Success(PrivacyConnectionState.DISCONNECTED))
    private val subscriptionStatus = BehaviorSubject.create<Result<PrivacySubscriptionStatus>>()
    private val tokenResult = BehaviorSubject.create<Result<SubscriptionTokenResult>>()
    private val sitesResult = BehaviorSubject.create<Result<PrivacySite>>()
    private val sitesList = PublishSubject.create<List<PrivacySite>>()
    private val errorRelay = PublishSubject.create<Result<PrivacyError>>()
    private val eventHandler = VpnEventHandler(errorRelay)
    /**
     * Must stay below the statistics init block: statisticsLiveData() is read here, and
     * initializers run in declaration order.
     */
    private val statusPublisher = VpnStatusPublisher(tracking, connectionState, subscriptionStatus, statisticsLiveData(), settings)
    private val siteUpdater = SiteUpdater(
        tracking,
        sitesResult,
        PublishSubject.create<Result<Unit>>(),
        PublishSubject.create<Result<String>>(),
    )
    private val volumeRelay = PublishSubject.create<Result<Unit>>()
    private val protectionLogRelay = PublishSubject.create<Result<ProtectionLogState>>()
    private val protectionLogCallback = ProtectionLogCallback(tracking, settings, protectionLogRelay)
    private val blocklistHandler = BlocklistResponseHandler(tracking, settings)
    private val longRelay = PublishSubject.create<Result<Long>>()
    private val extrasRelay = PublishSubject.create<Result<Unit>>()
    /**
     * Starts INACTIVE no matter what is stored in settings.
     */
    private var activationState = ActivationState.INACTIVE

    private var provisioned: Boolean = settings.getBooleanValue(Key.PROVISIONED)
    private val provisionedLive: MutableLiveData<Boolean>

    /**
     * Runs during construction, so `provisioned` and `settings` must already be assigned above.
     * The live value is true only if all three checks pass.
     */
    init {
        provisionedLive = MutableLiveData()
        provisionedLive.postValue(
            isProvisioned() && settings.getBooleanValue(Key.PRIVACY_TOKEN_RECEIVED) && hasValidToken()
        )
    }

    private val activationLive = lazy { MutableLiveData<Boolean>() }
    /**
     * Lazy, so `vpn` is read on first access rather than at construction. If it is still null
     * then, the LiveData starts with null.
     */
    private val browsingProtectionEnabled = lazy { MutableLiveData(vpn?.isBrowsingProtectionEnabled) }
    private val trackingProtectionEnabled = lazy { MutableLiveData(vpn?.isTrackingProtectionEnabled) }
    private val browsingHttpsMode = lazy { MutableLiveData(isHttpsModeEnabled(vpn?.browsingProtectionHttpsMode)) }
    private val trackingHttpsMode = lazy { MutableLiveData(isHttpsModeEnabled(vpn?.trackingProtectionHttpsMode)) }
    private val lazyEmpty = lazy { Any() }
    private val activationDate: MutableLiveData<Date> = MutableLiveData<Date>().apply { update(settings.getActivationDate()) }
    private val updateDate: MutableLiveData<Date> = MutableLiveData<Date>().apply { update(settings.getUpdateDate()) }
    /**
     * Deferred so `this` is passed out only on first use, not while the constructor is still
     * running.
     */
    private val stateCallback = lazy { ControllerStateCallback(this) }

    /**
     * Kept last so every relay and live value exists before observers are registered.
     */
    init {
        val errorObserver = object : StreamObserver<Result<PrivacyError>> {
            override fun onNext(t: Result<PrivacyError>) {
                // Only the first handler acts. The other two branches, completion and stream
                // errors are ignored.
                ResultHandler.handle(t, { onPrivacyError(it) }, { }, { })
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: StreamSubscription) {}
        }
        val protectionLogObserver = object : StreamObserver<Result<ProtectionLogState>> {
            override fun onNext(t: Result<ProtectionLogState>) {
                ResultHandler.handle(t, { onProtectionLogState(it) }, { }, { })
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: StreamSubscription) {}
        }
        LiveDataUtils.observe(readyStateLiveData()) { onReadyStateChanged(it) }
        LiveDataUtils.observe(sessionStateLiveData()) { onSessionStateChanged(it) }
        subscribeErrors(errorObserver)
        subscribeProtectionLog(protectionLogObserver)
    }
}
