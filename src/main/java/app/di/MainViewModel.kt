package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telteno.ms.swisscom.sa.R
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

    private val navigationEvents = Observer<Navigator.NavigationEvent> { received ->
        // The navigator hands its last event to a new observer: one a former activity's view model took is not taken again;
        // in its place the launch step still to do is shown (the home once the launch flow is done).
        val event = if (replaying && received === takenEvent) {
            Navigator.NavigationEvent(advanceLaunchTargetUseCase.nextTarget() ?: return@Observer, Navigator.TriggerMode.LAUNCH_FLOW, null)
        } else received
        takenEvent = received
        // The launch flow's home, once the app's init has completed, keeps the screen a link opened before (handleIntent).
        if (event.type == Navigator.TriggerMode.LAUNCH_FLOW && linkBeforeInit) {
            linkBeforeInit = false
            if (event.target == ScreenId.MAIN_STATUS_VIEW) return@Observer
        }
        val instructions = toInstructions(event)
        if (instructions != null) {
            commands.value = arrayOf(instructions)
        }
    }

    /** True while the navigator hands its last event on to this view model's observer as it starts observing. */
    private var replaying = true

    /** True from a deep link handled while the app initializes until the launch flow's first step. */
    private var linkBeforeInit = false

    init {
        navigator.events().observeForever(navigationEvents)
        replaying = false
    }

    override fun onCleared() {
        navigator.events().removeObserver(navigationEvents)
        super.onCleared()
    }

    fun onActivityResumed() {
        splash.value = false
        showPrivacyProtectionUnlockedDialogUseCase.executeSync(Unit)
    }

    fun onActivityDestroyed() {
    }

    /**
     * Setup is required while the launch flow's next step is the permission screen (a permission the
     * product needs is still missing, after the EULA and sign-in steps).
     */
    fun isSetupRequired(): Boolean = advanceLaunchTargetUseCase.nextTarget() == ScreenId.PERMISSION_VIEW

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
        linkBeforeInit = advanceLaunchTargetUseCase.nextTarget() == null
        navigateManuallyUseCase.execute(NavigationParams(screen, arguments))
    }

    fun shouldSuppressInAppPush(message: PushNotificationMessage): Boolean =
        shownPushMessages.contains(message.pushMessageId)

    /** An opened or dismissed message is no longer kept for the next start: AppSettingsHandler removes it. */
    fun onInAppPushShown(message: PushNotificationMessage?) {
        if (message != null) {
            shownPushMessages.add(message.pushMessageId)
            appSettingsHandler.executeSync(message.pushMessageId)
        }
    }

    fun onInAppPushDismissed(message: PushNotificationMessage) {
        appSettingsHandler.executeSync(message.pushMessageId)
    }

    /** Opens the message's button link, in the app's own browser when it is available. */
    fun onInAppPushButtonClicked(url: String, message: PushNotificationMessage) {
        launchUrlInOurBrowserIfAvailableUseCase.executeSync(url)
    }

    /**
     * Back and the in-app message dialog need no destination id; every other screen goes to its
     * destination in the main graph (main_navigation), with the event's parameters as arguments. A
     * launch-flow event starts a new back stack. Screens without a destination give no command.
     */
    /**
     * The generic error dialog (ConfigurableDialogFragment on error_view) filled, by its BundleFactory, with the
     * error's own title and text; the screen's name is its tracking id.
     */
    private fun errorDialogArguments(error: ScreenId): Bundle {
        val (title, text) = when (error) {
            ScreenId.ERROR_GENERIC_VPN -> R.string.error_generic_vpn_title to R.string.error_generic_vpn_text
            ScreenId.ERROR_RESTART_NEEDED -> R.string.error_restart_needed_title to R.string.error_restart_needed_text
            ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE -> R.string.error_other_vpn_always_on_title to R.string.error_other_vpn_always_on_text
            else -> R.string.error_generic_subscription_title to R.string.error_generic_subscription_text
        }
        val application = getApplication<Application>()
        return ConfigurableDialogFragment.BundleFactory.create(
            application.getString(title), application.getString(text), error.name.lowercase(),
            null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0
        )
    }

    /** The EULA page (WebPageFragment) on the licence terms' address, under the EULA's title; the screen's name is its tracking id. */
    private fun eulaPageArguments(url: Int, screen: ScreenId): Bundle {
        val application = getApplication<Application>()
        return WebPageFragment.WebPageArgs.newBundle(application.getString(url), application.getString(R.string.about_eula), screen.name.lowercase())
    }

    /** The kind of sign-in each login screen id opens (SafeLoginFragment's "LoginType"). */
    private fun loginType(screen: ScreenId): ProvisioningStep = when (screen) {
        ScreenId.CREATE_ACCOUNT_VIEW -> ProvisioningStep.CREATE_ACCOUNT
        ScreenId.SWITCH_USER_LOGIN_VIEW -> ProvisioningStep.SWITCH_USER
        ScreenId.UPGRADE_LOGIN_VIEW -> ProvisioningStep.UPGRADE
        ScreenId.ENABLE_APP_CONTROL_WITH_LOGIN_VIEW -> ProvisioningStep.ENABLE_APP_CONTROL
        else -> ProvisioningStep.LOGIN
    }

    private fun toInstructions(event: Navigator.NavigationEvent): NavigationInstructions? {
        val clearBackStack = event.type == Navigator.TriggerMode.LAUNCH_FLOW
        val destination: Int = when (event.target) {
            ScreenId.ACTION_BACK -> return NavigationInstructions(null, false, null, null, null, null)
            ScreenId.IN_APP_PUSH_MESSAGE_DIALOG -> return NavigationInstructions(
                null, clearBackStack, null, null, event.params, Navigator.DialogType.IN_APP_PUSH_MESSAGE_DIALOG
            )
            ScreenId.MAIN_STATUS_VIEW -> R.id.main_view
            ScreenId.KEY_FEATURE_NAVIGATION_GRAPH -> R.id.password_vault_view
            ScreenId.EULA_VIEW -> R.id.eula_view
            ScreenId.WELCOME_VIEW -> R.id.welcome_view
            ScreenId.LOGINLESS_SMS_VIEW -> R.id.loginless_sms_view
            ScreenId.ACTIVATION_VIEW_CORPORATE -> R.id.activation_view_corporate
            ScreenId.LOGIN_VIEW_CORPORATE -> R.id.login_view_corporate
            ScreenId.LOGIN_VIEW, ScreenId.LOGIN_VIEW_WITH_BACK_STACK, ScreenId.CREATE_ACCOUNT_VIEW, ScreenId.SWITCH_USER_LOGIN_VIEW,
            ScreenId.UPGRADE_LOGIN_VIEW, ScreenId.ENABLE_APP_CONTROL_WITH_LOGIN_VIEW -> return NavigationInstructions(
                R.id.login_view, clearBackStack, null, null, event.params ?: SafeLoginFragment.arguments(loginType(event.target as ScreenId)), null
            )
            ScreenId.ACTIVATION_PROGRESS_VIEW -> R.id.activation_progress_view
            ScreenId.PERMISSION_VIEW -> R.id.permission_view
            ScreenId.PROTECTED_MODE_VIEW -> R.id.protected_mode_view
            ScreenId.CHROME_LITE_MODE_INSTRUCTIONS_DIALOG -> R.id.chrome_lite_mode_instructions_dialog
            ScreenId.VPN_PERMISSION_DIALOG -> R.id.vpn_permission_dialog
            ScreenId.ERROR_VIEW -> R.id.error_view
            ScreenId.ERROR_GENERIC_VPN, ScreenId.ERROR_RESTART_NEEDED, ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE,
            ScreenId.ERROR_GENERIC_SUBSCRIPTION -> return NavigationInstructions(
                R.id.error_view, clearBackStack, null, null, event.params ?: errorDialogArguments(event.target as ScreenId), null
            )
            ScreenId.PEOPLE_VIEW -> R.id.people_view
            ScreenId.ERROR_VPN_RETRY -> R.id.error_vpn_retry
            ScreenId.ERROR_BACKGROUND_RESTRICTED -> R.id.error_background_restricted
            ScreenId.SETTINGS -> R.id.settings
            ScreenId.SETTINGS_AV -> R.id.settings_av
            ScreenId.SETTINGS_FINDER -> R.id.settings_finder
            ScreenId.SETTINGS_PRIVACY -> R.id.settings_privacy
            ScreenId.SETTINGS_TRUSTED_WIFI -> R.id.settings_trusted_wifi
            ScreenId.TRUSTED_WIFI_PERMISSION_DIALOG -> R.id.trusted_wifi_permission_dialog
            ScreenId.FINDER_PERMISSION_DIALOG -> R.id.finder_permission_dialog
            ScreenId.ANTIVIRUS -> R.id.antivirus
            ScreenId.PRIVACY_VPN -> R.id.privacy_vpn
            ScreenId.STATUS_DETAIL_PROTECTION_SITE_SELECTION_ENABLED -> R.id.status_detail_protection_site_selection_enabled
            ScreenId.VPN_SITE_LIST -> R.id.vpn_site_list
            ScreenId.TRAFFIC_PROTECTION_VIEW -> R.id.traffic_protection_view
            ScreenId.PROTECTION_LOG_VIEW -> R.id.protection_log_view
            ScreenId.SECURE_BROWSING -> R.id.secure_browsing
            ScreenId.AV_SCAN_RESULT_LIST -> R.id.av_scan_result_list
            ScreenId.AV_SCAN_RESULT_DETAILS -> R.id.av_scan_result_details
            ScreenId.AV_INFECTION_DETAILS_DIALOG -> R.id.av_infection_details_dialog
            ScreenId.LEARN_MORE_DIALOG -> R.id.learn_more_dialog
            ScreenId.ACCESSIBILITY_PERMISSION_INSTRUCTIONS_DIALOG -> R.id.accessibility_permission_instructions_dialog
            ScreenId.FAMILY_RULES_DETAILS_VIEW -> R.id.family_rules_details_view
            ScreenId.AVENUE_WEB_UI_VIEW -> R.id.avenue_web_ui_view
            ScreenId.ABOUT_AND_HELP_VIEW -> R.id.about_and_help_view
            ScreenId.ABOUT_VIEW -> R.id.about_view
            ScreenId.ABOUT_COPYRIGHT_VIEW -> R.id.about_copyright_view
            ScreenId.LICENSE_DETAILS_VIEW_EULA -> return NavigationInstructions(
                R.id.license_details_view_eula, clearBackStack, null, null, event.params ?: eulaPageArguments(R.string.eula_url, event.target as ScreenId), null
            )
            ScreenId.LICENSE_DETAILS_VIEW_CUSTOMIZED_EULA -> return NavigationInstructions(
                R.id.license_details_view_customized_eula, clearBackStack, null, null,
                event.params ?: eulaPageArguments(R.string.url_eula_customized, event.target as ScreenId), null
            )
            ScreenId.THIRD_PARTY_LICENSE_DETAILS_VIEW -> R.id.third_party_license_details_view
            ScreenId.SUBSCRIPTION_VIEW -> R.id.subscription_view
            ScreenId.SUBSCRIPTION_VIEW_CORPORATE -> R.id.subscription_view_corporate
            ScreenId.EULA_UPDATED_VIEW -> R.id.eula_updated_view
            ScreenId.VPN_UPSELL_VIEW_FROM_STATUS -> R.id.vpn_upsell_view_from_status
            ScreenId.VPN_UPSELL_VIEW_FROM_SUBSCRIPTION -> R.id.vpn_upsell_view_from_subscription
            ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_STATUS -> R.id.vpn_upsell_loading_progress_view_from_status
            ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_SUBSCRIPTION -> R.id.vpn_upsell_loading_progress_view_from_subscription
            ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG -> R.id.privacy_protection_unlocked_dialog
            ScreenId.PRIVACY_PROTECTION_SETUP_FAILED -> R.id.privacy_protection_setup_failed
            ScreenId.PRIVACY_PROTECTION_SETUP_SUCCEEDED -> R.id.privacy_protection_setup_succeeded
            ScreenId.XIAOMI_INSTRUCTIONS_GENERIC -> R.id.xiaomi_instructions_generic
            ScreenId.XIAOMI_INSTRUCTIONS_FAMILY_RULES -> R.id.xiaomi_instructions_family_rules
            ScreenId.XIAOMI_INSTRUCTIONS_FINDER -> R.id.xiaomi_instructions_finder
            ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_INTRODUCTION -> R.id.huawei_instructions_ultra_power_introduction
            ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_FOLLOW_UP -> R.id.huawei_instructions_ultra_power_follow_up
            ScreenId.IN_APP_PURCHASE_OPTIONS -> R.id.in_app_purchase_options
            ScreenId.APP_MENU_DIALOG -> R.id.app_menu_dialog
            ScreenId.FAMILY_RULES_CHILD_INFO_DIALOG -> R.id.family_rules_child_info_dialog
            else -> return null
        }
        return NavigationInstructions(destination, clearBackStack, null, null, event.params, null)
    }

    private companion object {
        /** The navigator's event last taken, by any of the main activity's view models (the navigator is one for the app). */
        var takenEvent: Navigator.NavigationEvent? = null
    }
}
