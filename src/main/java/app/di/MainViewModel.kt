package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage

/**
 * The main activity's view model (registered in CoreModule through AppViewModelFactory). It turns
 * the navigator's events into navigation commands for the activity, keeps the splash screen up
 * until the activity is resumed, and handles deep links and in-app push messages.
 */
class MainViewModel(
    application: Application,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val advanceLaunchTargetUseCase: AdvanceLaunchTargetUseCase,
    private val navigator: Navigator,
    private val permissionGate: PermissionGate,
    private val disabledUseCase: DisabledUseCase,
    private val booleanSettingHandler: BooleanSettingHandler,
    private val playerRepository: PlayerRepository,
    private val freaSubscriptionTask: FreaSubscriptionTask,
    private val showPrivacyProtectionUnlockedDialogUseCase: ShowPrivacyProtectionUnlockedDialogUseCase,
    private val downloadRepository: DownloadRepository,
    private val eventTracker: EventTracker,
    private val launchUrlInOurBrowserIfAvailableUseCase: StringTaskUseCase,
    private val appSettingsHandler: AppSettingsHandler,
    private val wrongCertificateDialogTrigger: WrongCertificateDialogTrigger,
    private val metadataAction: MetadataAction,
    private val permissionRepository: PermissionRepository
) : AndroidViewModel(application) {

    private val splash = MutableLiveData(true)
    val showSplash: LiveData<Boolean> get() = splash

    private val commands = MutableLiveData<Array<NavigationInstructions>>()
    val navigationCommands: LiveData<Array<NavigationInstructions>> get() = commands

    /** Ids of the in-app messages already shown, so the same message is not shown twice. */
    private val shownPushMessages = HashSet<Int>()

    private val navigationEvents = Observer<Navigator.NavigationEvent> { event ->
        val instructions = toInstructions(event)
        if (instructions != null) {
            commands.value = arrayOf(instructions)
        }
    }

    init {
        navigator.events().observeForever(navigationEvents)
    }

    override fun onCleared() {
        navigator.events().removeObserver(navigationEvents)
        super.onCleared()
    }

    fun onActivityResumed() {
        splash.value = false
    }

    fun onActivityDestroyed() {
    }

    /** Setup is required while a permission the product needs is still missing. */
    fun isSetupRequired(): Boolean = permissionGate.execute(Unit) == true

    fun startSetup(activity: Activity) {
        navigateManuallyUseCase.execute(NavigationParams(ScreenId.PERMISSION_VIEW))
    }

    fun handleDeepLink(target: BrowserAction.DeepLinkTarget, arguments: Bundle?, activity: Activity) {
        val screen: ScreenId = when (target) {
            BrowserAction.DeepLinkTarget.TARGET_ANTIVIRUS_SCAN_VIEW -> ScreenId.ANTIVIRUS
            BrowserAction.DeepLinkTarget.TARGET_ANTIVIRUS_RESULTS_VIEW -> ScreenId.AV_SCAN_RESULT_LIST
            BrowserAction.DeepLinkTarget.TARGET_ANTIVIRUS_INFECTION_DETAILS -> ScreenId.AV_INFECTION_DETAILS_DIALOG
            BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW,
            BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF -> ScreenId.SUBSCRIPTION_VIEW
            BrowserAction.DeepLinkTarget.TARGET_PERMISSION_VIEW -> ScreenId.PERMISSION_VIEW
            BrowserAction.DeepLinkTarget.TARGET_FAMILY_RULES_VIEW -> ScreenId.FAMILY_RULES_DETAILS_VIEW
            BrowserAction.DeepLinkTarget.TARGET_ERROR_GENERIC_VPN -> ScreenId.ERROR_GENERIC_VPN
            BrowserAction.DeepLinkTarget.TARGET_ERROR_RESTART_NEEDED -> ScreenId.ERROR_RESTART_NEEDED
            BrowserAction.DeepLinkTarget.TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE -> ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE
            BrowserAction.DeepLinkTarget.TARGET_ERROR_BACKGROUND_RESTRICTED -> ScreenId.ERROR_BACKGROUND_RESTRICTED
            BrowserAction.DeepLinkTarget.TARGET_FINDER_VIEW -> ScreenId.SETTINGS_FINDER
            BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW -> ScreenId.PRIVACY_VPN
            BrowserAction.DeepLinkTarget.TARGET_IN_APP_PUSH_MESSAGE -> ScreenId.IN_APP_PUSH_MESSAGE_DIALOG
            BrowserAction.DeepLinkTarget.TARGET_NOT_DEFINED -> return
        }
        navigateManuallyUseCase.execute(NavigationParams(screen, arguments))
    }

    fun shouldSuppressInAppPush(message: PushNotificationMessage): Boolean =
        shownPushMessages.contains(message.pushMessageId)

    fun onInAppPushShown(message: PushNotificationMessage?) {
        if (message != null) {
            shownPushMessages.add(message.pushMessageId)
        }
    }

    fun onInAppPushDismissed(message: PushNotificationMessage) {
    }

    /** Opens the message's button link, in the app's own browser when it is available. */
    fun onInAppPushButtonClicked(url: String, message: PushNotificationMessage) {
        launchUrlInOurBrowserIfAvailableUseCase.executeSync(url)
    }

    /**
     * Back and the in-app message dialog need no destination id; a launch-flow event starts a new
     * back stack. Screens without a destination in the graph give no command.
     */
    private fun toInstructions(event: Navigator.NavigationEvent): NavigationInstructions? {
        val clearBackStack = event.type == Navigator.TriggerMode.LAUNCH_FLOW
        return when (event.target) {
            ScreenId.ACTION_BACK -> NavigationInstructions(null, false, null, null, null, null)
            ScreenId.IN_APP_PUSH_MESSAGE_DIALOG ->
                NavigationInstructions(null, clearBackStack, null, null, event.params, Navigator.DialogType.IN_APP_PUSH_MESSAGE_DIALOG)
            else -> null
        }
    }
}
