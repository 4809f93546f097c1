package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import java.util.Date

/**
 * The people screen's view model (PeopleFragment; built by DetailViewModelFactory): the people of the
 * user's group with their devices, the licences left, the action button, the load and connection
 * state and when the group was last loaded.
 */
class PeopleViewModel(
    private val getGroupUseCase: SubscriptionStatusViewModel,
    observeGroupUseCase: ObserveGroupUseCase,
    observeGroupLoadingUseCase: LiveDataPresenter,
    private val networkStatusUseCase: NetworkStatusUseCase,
    private val getNtpDateUseCase: CurrentTimeTask,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val observeNetworkStateUseCase: DetailPreferences,
) : BaseViewModel() {

    val people = MediatorLiveData<List<PersonInfo>>()
    val licenseInfo = MediatorLiveData<ScanPresenter.LicenseInfo?>()
    val actionButton = MediatorLiveData<ActionButton?>()
    val loading = MediatorLiveData<Boolean>()
    /** 0: no error; 1: the network came back after an error (the screen retries); 2: no network or the load failed. */
    val connectionState = MediatorLiveData<Int?>()
    val lastUpdated = MediatorLiveData<Date?>()

    init {
        people.addSource(observeGroupUseCase.result) { result ->
            if (result is Result.Success<*>) onGroup(result.data as FreaGroupData)
        }
        loading.addSource(observeGroupLoadingUseCase.result) { result ->
            if (result is Result.Success<*>) loading.value = result.data as Boolean
        }
        connectionState.addSource(getGroupUseCase.result) { result ->
            when (result) {
                is Result.Success<*> -> connectionState.value = 0
                is Result.Failure -> connectionState.value = 2
            }
        }
        connectionState.addSource(DetailPreferences.getResultFlow(observeNetworkStateUseCase)) { result ->
            if (result is Result.Success<*>) {
                val online = (result.data as Int) != 0
                val state = connectionState.value
                if (!online) {
                    connectionState.value = 2
                } else if (state != null && state != 0) {
                    connectionState.value = 1
                }
            }
        }
        observeGroupUseCase.execute(true)
        observeGroupLoadingUseCase.execute(kotlin.Unit)
        observeNetworkStateUseCase.execute(kotlin.Unit)
        getGroupUseCase.refresh(false, true)
    }

    /** true loads the group again (pull to refresh, reconnect); false only clears the indicator. */
    fun setLoading(loading: Boolean) {
        this.loading.value = loading
        if (loading) {
            getGroupUseCase.refresh(true, true)
        }
    }

    /** Loads the group again when the network is there. */
    fun retry() {
        val network = networkStatusUseCase.executeSync(kotlin.Unit)
        if (network is Result.Success<*> && (network.data as NetworkState).online) {
            getGroupUseCase.refresh(true, false)
        }
    }

    /** The action button: the subscription screen to buy more, else the account's web pages to add a device. */
    fun selectAddAction() {
        val target = if (actionButton.value?.state == ActionButton.ActionKind.VIEW_SUBSCRIPTION) {
            ScreenId.SUBSCRIPTION_VIEW
        } else {
            WebViewFragment.viewType = WebViewFragment.WebViewArgs.WebViewType.ADD_DEVICE
            ScreenId.AVENUE_WEB_UI_VIEW
        }
        navigateManuallyUseCase.executeSync(NavigationParams(target as Navigator.Destination))
    }

    /** A person's row opens the account's web pages, where people and their devices are managed. */
    fun selectPerson(id: String) {
        WebViewFragment.viewType = WebViewFragment.WebViewArgs.WebViewType.PERSON_VIEW
        navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.AVENUE_WEB_UI_VIEW as Navigator.Destination))
    }

    override fun onCleared() {
        observeNetworkStateUseCase.onCleared()
        getGroupUseCase.onCleared()
        super.onCleared()
    }

    private fun onGroup(group: FreaGroupData) {
        val security = group.securitySubscription
        people.value = group.members.map { (uuid, member) ->
            val details = member.detailData
            val name = details?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { it.emailAddr } }
            PersonInfo(member.profileUuid ?: uuid, name, details?.avatar?.pngUrl ?: "", devicesOf(member.devices), true)
        } + group.children.map { (uuid, child) ->
            val details = child.detailData
            PersonInfo(details?.profileUuid ?: uuid, details?.name, details?.avatar?.pngUrl ?: "", devicesOf(child.devices), true)
        }
        licenseInfo.value = ScanPresenter.LicenseInfo(security.remainingLicenseSize, security.licenseSize)
        actionButton.value = when {
            security.remainingLicenseSize > 0 -> ActionButton(ActionButton.ActionKind.ADD_DEVICE, security.helpUrl)
            security.defaultAction == FreaGroupData.DefaultAction.PURCHASE ->
                ActionButton(ActionButton.ActionKind.VIEW_SUBSCRIPTION, security.purchaseUrl)
            else -> ActionButton(ActionButton.ActionKind.PROTECT_MORE, security.helpUrl)
        }
        lastUpdated.value = group.timestamp
    }

    private fun devicesOf(devices: Map<String, FreaGroupData.Device>): List<DeviceInfo2> =
        devices.values.map { device ->
            val status = when (device.deviceStatus) {
                FreaGroupData.Device.DeviceStatus.ACTIVATED -> Status2.OK
                FreaGroupData.Device.DeviceStatus.SUSPENDED, FreaGroupData.Device.DeviceStatus.EXPIRED -> Status2.WARNING
                else -> Status2.UNKNOWN
            }
            DeviceInfo2(device.deviceType, status)
        }
}
