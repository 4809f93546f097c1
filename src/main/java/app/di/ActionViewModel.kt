package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData.LicenseStatus

/**
 * The subscription screen's view model (SubscriptionFragment): the security subscription of the
 * user's group and its load state, who manages it, the people in the group, the protection
 * statistics shown beside it, the label of the action button and the VPN offer.
 */
class ActionViewModel(
    private val getGroupUseCase: SubscriptionStatusViewModel,
    private val observePrivacyStatisticsUseCase: ObservePrivacyStatisticsUseCase,
    private val getThreatCountUseCase: ScanResultMapper,
    private val getScannedCountUseCase: ScanCountReader,
    private val updateProvisioningUseCase: Provisioner,
    private val tracking: EventTracker,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val tenantIdResolver: TenantIdResolver,
    private val buildConfigUseCase: BuildConfigUseCase,
    private val openUrlUseCase: StringTaskUseCase,
    private val vpnSubscriptionHandler: VpnSubscriptionHandler,
    private val buildConfigChecker: BuildConfigChecker2
) : BaseViewModel() {

    private val loadState = MediatorLiveData<Result<*>>()
    private val subscription = MediatorLiveData<FreaGroupData.SecuritySubscription?>()
    private val owner = MediatorLiveData<Boolean>()
    private val accountName = MediatorLiveData<String?>()
    private val actionButtonState = MediatorLiveData<ActionButtonState>()
    private val people = MediatorLiveData<List<PersonInfo>>()
    private val accountStatusMessage = MediatorLiveData<String?>()
    private val trafficStats = MediatorLiveData<StatisticsStatus>()
    private val filesCount = MediatorLiveData<Int>()
    private val appsCount = MediatorLiveData<Int>()
    private val vpnOffer = MediatorLiveData<Boolean>()
    private val iapOffered = MediatorLiveData<Boolean>()
    private val accessGranted = MediatorLiveData<Boolean?>()

    init {
        loadState.addSource(getGroupUseCase.result) { result -> onGroup(result as Result<*>?) }
        trafficStats.addSource(observePrivacyStatisticsUseCase.result) { result ->
            if (result is Result.Success<*>) trafficStats.value = result.data as StatisticsStatus
        }
        vpnOffer.addSource(vpnSubscriptionHandler.result) { result ->
            if (result is Result.Success<*>) vpnOffer.value = result.data as Boolean
        }
        filesCount.addSource(getThreatCountUseCase.executeAsLiveData(kotlin.Unit)) { result ->
            if (result is Result.Success<*>) filesCount.value = result.data as Int
        }
        appsCount.addSource(getScannedCountUseCase.executeAsLiveData(kotlin.Unit)) { result ->
            if (result is Result.Success<*>) appsCount.value = result.data as Int
        }
        iapOffered.addSource(buildConfigChecker.executeAsLiveData(kotlin.Unit)) { result ->
            iapOffered.value = result is Result.Success<*> && result.data == true
        }
        accessGranted.addSource(tenantIdResolver.executeAsLiveData(kotlin.Unit)) { result ->
            if (result is Result.Success<*>) accessGranted.value = result.data as Boolean?
        }
        observePrivacyStatisticsUseCase.execute(kotlin.Unit)
        vpnSubscriptionHandler.execute(kotlin.Unit)
        getGroupUseCase.refresh()
    }

    /** Empty while the group loads, then its success or failure. */
    fun loadState(): LiveData<Result<*>> = loadState

    /** The group's security subscription; null when the group could not be had. */
    fun subscription(): LiveData<FreaGroupData.SecuritySubscription?> = subscription

    /** Whether the user owns the group's subscription (and may buy for it). */
    fun isLoading(): LiveData<Boolean> = owner

    /** The name of the group's owner, who manages the subscription. */
    fun accountName(): LiveData<String?> = accountName

    fun actionButtonState(): LiveData<ActionButtonState> = actionButtonState

    fun trafficStats(): LiveData<StatisticsStatus> = trafficStats

    fun people(): LiveData<List<PersonInfo>> = people

    /** Harmful files found by the scanner. */
    fun filesCount(): LiveData<Int> = filesCount

    /** Apps the scanner checked. */
    fun appsCount(): LiveData<Int> = appsCount

    /** Whether the VPN may be offered to this group (the new feature advertisement). */
    fun hasError(): LiveData<Boolean> = vpnOffer

    /** Whether in-app purchases are offered, so products are loaded. */
    fun isLoadingProducts(): LiveData<Boolean> = iapOffered

    /** The address where the subscription is managed. */
    fun accountStatusMessage(): LiveData<String?> = accountStatusMessage

    fun accessGranted(): LiveData<Boolean?> = accessGranted

    /** Loads the group again; a full refresh also runs provisioning again. */
    fun refresh(fullRefresh: Boolean) {
        getGroupUseCase.refresh(fullRefresh, true)
        if (fullRefresh) {
            updateProvisioningUseCase.executeSync(kotlin.Unit)
        }
    }

    /** The action button opens the purchase options. */
    fun onActionButtonClicked() {
        navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.IN_APP_PURCHASE_OPTIONS as Navigator.Destination))
    }

    fun openNewFeature() {
        navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_SUBSCRIPTION as Navigator.Destination))
    }

    fun retryNewFeature() {
        openNewFeature()
    }

    /** Opens the address where the subscription is managed. */
    fun setSafeHomeUrl(url: String) {
        openUrlUseCase.executeSync(url)
    }

    private fun onGroup(result: Result<*>?) {
        if (result == null) {
            return
        }
        loadState.value = result
        if (result is Result.Empty) {
            return
        }
        val group = (result as? Result.Success<*>)?.data as FreaGroupData?
        val security = group?.securitySubscription
        subscription.value = security
        owner.value = group?.isOwner ?: false
        accountName.value = group?.members?.get(group.ownerUuid)?.detailData?.let { displayName(it.firstName, it.lastName, it.emailAddr) }
        accountStatusMessage.value = security?.purchaseUrl
        people.value = group?.let { personsOf(it) } ?: emptyList()
        if (security != null) {
            actionButtonState.value = ActionButtonState(buttonLabel(security), security.purchaseUrl)
        }
    }

    private fun buttonLabel(security: FreaGroupData.SecuritySubscription): ActionButtonTextState = when {
        security.defaultAction != FreaGroupData.DefaultAction.PURCHASE -> ActionButtonTextState.NONE
        security.trial || security.status == LicenseStatus.EXPIRING || security.status == LicenseStatus.EXPIRED ||
            security.status == LicenseStatus.UNKNOWN -> ActionButtonTextState.SUBSCRIBE
        security.remainingLicenseSize <= 0 -> ActionButtonTextState.BUY_MORE
        else -> ActionButtonTextState.NONE
    }

    private fun personsOf(group: FreaGroupData): List<PersonInfo> {
        val members = group.members.map { (uuid, member) ->
            val details = member.detailData
            PersonInfo(
                member.profileUuid ?: uuid,
                details?.let { displayName(it.firstName, it.lastName, it.emailAddr) },
                details?.avatar?.pngUrl ?: ""
            )
        }
        val children = group.children.map { (uuid, child) ->
            val details = child.detailData
            PersonInfo(details?.profileUuid ?: uuid, details?.name, details?.avatar?.pngUrl ?: "")
        }
        return members + children
    }

    private fun displayName(firstName: String?, lastName: String?, email: String?): String? {
        val name = listOfNotNull(firstName, lastName).joinToString(" ").trim()
        return if (name.isNotEmpty()) name else email
    }
}
