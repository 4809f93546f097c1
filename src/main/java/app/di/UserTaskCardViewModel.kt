/*
 * Turns a stream of user tasks into a single card for the main view. Each emission from the
 * task-list flow is filtered to the first task whose id is handled here and has not been
 * dismissed. That task becomes a UserTaskCardItem published through cardItems, or null when no
 * task qualifies. Card buttons carry callbacks that log a tracking event and then enable a
 * feature, navigate, or record the task id as dismissed, which restarts the flow collection. Five
 * feature use cases run on creation and on refresh, and their LiveData results are kept observed
 * through the card's mediator.
 */
package app.di

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData
import com.telteno.ms.swisscom.sa.R
import app.di.LogLevel as UserTaskType

/**
 * Every use case must be supplied at construction, because init both starts the task collection
 * and executes the five observe use cases.
 */
class UserTaskCardViewModel constructor(
    private val observeUserTaskListUseCase: UserTaskFlowProvider,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val setAVActiveUseCase: AntiVirusCardBinder,
    private val setPrivacyActiveUseCase: SetPrivacyEnabledUseCase,
    isFamilyRulesEnabled: Boolean,
    private val observeAVSettingForUserTaskUseCase: AvSettingController,
    private val observePrivacyErrorForUserTaskUseCase: ObservePrivacyErrorForUserTaskUseCase,
    private val observeSubscriptionForUserTaskUseCase: SubscriptionTasks,
    private val observeAppControlForUserTaskUseCase: ObserveAppControlUseCase,
    private val observePrivacyForUserTaskUseCase: PrivacyViewModel,
    private val tracking: EventTracker,
) : BaseViewModel() {

    /**
     * Holds everything the view needs to draw one card. textId is a plurals resource when plural
     * is non-null, and a null dismissClicked or actionClicked means that control has no handler.
     */
    data class UserTaskCardItem(
        val dismissible: Boolean,
        val borderColorId: Int,
        @DrawableRes val iconId: Int,
        val textId: Int,
        @StringRes val instructionTextId: Int? = null,
        val instructionTextFormatArgIds: List<Int> = emptyList(),
        val plural: Int? = null,
        @StringRes val buttonTextId: Int? = null,
        val dismissClicked: (() -> Unit)? = null,
        val actionClicked: (() -> Unit)? = null,
    )

    /**
     * Selects which subscription screen navigateToSubscription opens; as a val fixed at false it
     * leads to SUBSCRIPTION_VIEW.
     */
    private val navigationPending = false

    /**
     * Holds the single current card; null means no card is shown, set when no task qualifies or
     * when the task flow fails.
     */
    private val mutableCards =
        MediatorLiveData<UserTaskCardItem>()
    val cardItems: LiveData<UserTaskCardItem> = mutableCards
    /**
     * The running collection of the task flow; observeTasks cancels it before launching a new one.
     */
    private var job: kotlinx.coroutines.Job? = null

    /**
     * Ids dismissed through a card's close button; tasks with these ids are skipped by the filter
     * for the life of this view model. Duplicate adds do not change what contains returns.
     */
    private val activeTaskIds: MutableList<UserTask.TaskId> = mutableListOf()

    init {
        observeTasks()

        // Register the task sources on the card data
        mutableCards.addSource(observeAVSettingForUserTaskUseCase.result) { }
        // The observers discard every value. A MediatorLiveData observes its sources only while it
        // has active observers itself, so these registrations keep the results live as long as
        // cardItems is observed.
        mutableCards.addSource(observePrivacyErrorForUserTaskUseCase.result) { }
        mutableCards.addSource(observeSubscriptionForUserTaskUseCase.result) { }
        mutableCards.addSource(observeAppControlForUserTaskUseCase.result) { }
        mutableCards.addSource(observePrivacyForUserTaskUseCase.result) { }

        observeAVSettingForUserTaskUseCase.execute(Unit)
        observePrivacyErrorForUserTaskUseCase.execute(Unit)
        observeSubscriptionForUserTaskUseCase.execute(Unit)
        observeAppControlForUserTaskUseCase.execute(Unit)
        observePrivacyForUserTaskUseCase.execute(Unit)
    }

    /**
     * Re-runs the five feature use cases before the base refresh; the task-list collection is not
     * restarted here.
     */
    override fun refresh() {
        observeAVSettingForUserTaskUseCase.execute(Unit)
        observePrivacyErrorForUserTaskUseCase.execute(Unit)
        observeSubscriptionForUserTaskUseCase.execute(Unit)
        observeAppControlForUserTaskUseCase.execute(Unit)
        observePrivacyForUserTaskUseCase.execute(Unit)
        super.refresh()
    }

    /**
     * The filter only runs when the flow emits, so collection is restarted for the card to be
     * recomputed from a fresh subscription without this id.
     */
    private fun addActiveTask(id: UserTask.TaskId) {
        activeTaskIds.add(id)
        observeTasks()
    }

    private fun isActive(task: UserTask) = activeTaskIds.contains(task.id)

    private fun navigateToSubscription() {
        if (navigationPending) navigateManuallyUseCase.executeSync(
            NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE)
        ) else navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.SUBSCRIPTION_VIEW))
    }

    /**
     * Sends a user_task_card_action event from main_view whose payload maps task_id to the given
     * action name, for example "av_settings".
     */
    private fun trackAction(actionName: String) {
        val properties = tracking.buildPayload("task_id", actionName)

        tracking.trackEvent(
            "main_view",
            "user_task_card_action",
            properties,
            null,
            false
        )
    }

    /**
     * Same shape as trackAction but under user_task_card_close_action, and called only from
     * dismiss handlers.
     */
    private fun trackClose(closeName: String) {
        val properties = tracking.buildPayload("task_id", closeName)

        tracking.trackEvent(
            "main_view",
            "user_task_card_close_action",
            properties,
            null,
            false
        )
    }

    @Suppress("ComplexMethod")
    private fun observeTasks() {
        // Cancelling first keeps a single collector; otherwise each call from addActiveTask would
        // add another one writing to the same LiveData.
        job?.cancel()
        job = null
        job = viewModelScope.launch {
            observeUserTaskListUseCase(Unit).toTaskFlow().catch {
                // On any upstream error the card is cleared and collection ends, since catch
                // completes the flow after handling it; only a later addActiveTask starts it
                // again.
                mutableCards.value = null
            }.collect { currentTasks ->
                // Currently only one item per request will be show in the card
                val task = currentTasks
                    ?.firstOrNull { isKnownTaskId(it) && !isActive(it) }
                // Example: tasks [an unhandled id, a dismissed AV_OFF, SUBSCRIPTION_EXPIRED] yield
                // the SUBSCRIPTION_EXPIRED card, while a null or fully filtered list yields null.
                mutableCards.value = if (task != null) {
                    buildCardItem(task)
                } else {
                    null
                }
            }
        }

    }

    /**
     * Maps each id accepted by isKnownTaskId to its card; the else branch returns null, which the
     * collector also treats as no card. Border colour and icon come from the task's severity, and
     * texts come from fixed resources.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private fun buildCardItem(task: UserTask): UserTaskCardItem? = when (task.id) {
        // Antivirus is turned on in place from the card, and the card has no dismiss handler.
        UserTask.TaskId.AV_OFF -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_av_off_body,
            buttonTextId = R.string.av_tasks_turn_on,
            actionClicked = {
                trackAction("av_settings")
                setAVActiveUseCase.executeSync(true)
            }
        )
        // Child subscription cards only show instruction text, with no button and no callbacks.
        UserTask.TaskId.SUBSCRIPTION_EXPIRED_CHILD -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_child_sub_expired_body,
            instructionTextId = R.string.user_task_child_sub_expired_instruction,
        )
        UserTask.TaskId.SUBSCRIPTION_SUSPENDED_CHILD -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_child_sub_suspended_body,
            instructionTextId = R.string.user_task_child_sub_expired_instruction,
        )
        UserTask.TaskId.SUBSCRIPTION_EXPIRED -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_sub_expired_body,
            buttonTextId = R.string.user_task_sub_expired_button,
            actionClicked = {
                trackAction("subscription_expired")
                navigateToSubscription()
            }
        )

        // Shares navigateToSubscription with the expired card; only the texts and tracking name
        // differ.
        UserTask.TaskId.SUBSCRIPTION_SUSPENDED -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_sub_suspended_body,
            buttonTextId = R.string.renew,
            actionClicked = {
                trackAction("subscription_suspended")
                navigateToSubscription()
            }
        )
        UserTask.TaskId.SUBSCRIPTION_EXPIRING -> {
            // Days come from the first task property, and an empty list gives 0. Example: a first
            // property of 3 selects the plurals body with plural = 3, while no property or 0
            // selects the single-day string with plural = null.
            val daysUntilExpiration = task.properties
                .takeIf { it.isNotEmpty() }
                ?.first()
                ?.toInt()
                ?: 0
            UserTaskCardItem(
                dismissible = task.dismissible,
                borderColorId = task.colorFor(),
                iconId = task.iconFor(),
                textId = if (daysUntilExpiration == 0) {
                    R.string.user_task_sub_expiring_body_day
                } else {
                    R.plurals.user_task_sub_expiring_body_days
                },
                plural = daysUntilExpiration.takeIf { it != 0 },
                buttonTextId = R.string.renew,
                dismissClicked = {
                    trackClose("subscription_expiring")
                    addActiveTask(task.id)
                },
                actionClicked = {
                    trackAction("subscription_expiring")
                    navigateToSubscription()
                },
            )
        }
        // Uses the same body as SUBSCRIPTION_EXPIRED but has no button or callbacks.
        UserTask.TaskId.NO_SUBSCRIPTION -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_sub_expired_body,
        )
        // Dismissing hides this card through addActiveTask; the action opens the privacy VPN
        // screen.
        UserTask.TaskId.VPN_CONNECTION_ISSUE -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_privacy_vpn_connection_error,
            buttonTextId = R.string.go_to_settings,
            dismissClicked = {
                trackClose("vpn_connection_issue")
                addActiveTask(task.id)
                       },
            actionClicked = {
                trackAction("vpn_connection_issue")
                navigateManuallyUseCase.executeSync(NavigationParams(ScreenId.PRIVACY_VPN))
            }
        )
        // The action enables privacy directly instead of navigating.
        UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_privacy_vpn_not_active_for_child_body,
            buttonTextId = R.string.activate,
            dismissClicked = {
                trackClose("privacy_vpn_not_active_for_child")
                addActiveTask(task.id)
                             },
            actionClicked = {
                trackAction("privacy_vpn_not_active_for_child")
                setPrivacyActiveUseCase.executeSync(true)
            }
        )
        // The instruction text takes one format argument given as a string resource id, which the
        // view resolves.
        UserTask.TaskId.FAMILY_RULES_OFF -> UserTaskCardItem(
            dismissible = task.dismissible,
            borderColorId = task.colorFor(),
            iconId = task.iconFor(),
            textId = R.string.user_task_family_rules_off_title,
            instructionTextId = R.string.user_task_family_rules_off_desc,
            instructionTextFormatArgIds = listOf(R.string.family_rules_device_head),
            dismissClicked = {
                trackClose("family_rules_is_not_set_up")
                addActiveTask(task.id)
            }
        )
        else -> null
    }

    /**
     * Maps severity to an icon; the when has no else, so every UserTaskType value must stay
     * covered here and in colorFor.
     */
    @DrawableRes
    private fun UserTask.iconFor() =
        when (taskType) {
            UserTaskType.ERROR -> R.drawable.ic_ucf_orders_reversed
            UserTaskType.WARNING -> R.drawable.ic_ucf_orders
            UserTaskType.INFO -> R.drawable.ic_ucf_orders_check
        }

    @ColorRes
    private fun UserTask.colorFor(): Int =
        when (taskType) {
            UserTaskType.ERROR -> R.color.task_card_error
            UserTaskType.WARNING -> R.color.task_card_warning
            UserTaskType.INFO -> R.color.task_card_info
        }

    companion object {
        private const val STRING_KEY = 71

        /**
         * Gate used by the filter. It must list the same ids buildCardItem handles, or a task
         * could be selected and then render as no card, hiding the tasks after it.
         */
        private fun isKnownTaskId(task: UserTask): Boolean = when (task.id) {
            UserTask.TaskId.NO_SUBSCRIPTION,
            UserTask.TaskId.SUBSCRIPTION_EXPIRED,
            UserTask.TaskId.SUBSCRIPTION_SUSPENDED,
            UserTask.TaskId.SUBSCRIPTION_EXPIRED_CHILD,
            UserTask.TaskId.SUBSCRIPTION_SUSPENDED_CHILD,
            UserTask.TaskId.SUBSCRIPTION_EXPIRING,
            UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD,
            UserTask.TaskId.VPN_CONNECTION_ISSUE,
            UserTask.TaskId.AV_OFF,
            UserTask.TaskId.FAMILY_RULES_OFF,
            -> true
            else -> {
                // Unknown ids are logged and then skipped, so the next task in the list can be
                // shown.
                LogFileWriter.log(
                    decodeString(7, 172, false, 17, CharArray(17)),
                    "Unhandled TaskId: ${task.id}",
                    true
                )
                false
            }
        }

        // Rebuilds a string from offset, rotated and optionally reversed characters
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray): String {
            // Each character is moved by offset minus STRING_KEY, and source must hold at least
            // length characters.
            var chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = source[i] + offset
                chars[i] = chars[i] - STRING_KEY
            }
            // Rotates left by shift, sending the first shift characters to the tail. With length 5
            // and shift 2, indices 0..4 end up ordered 2,3,4,0,1. A shift larger than length gives
            // a negative destination offset.
            if (shift > 0) {
                val copy = chars.copyOf()
                copy.copyInto(chars, length - shift, 0, shift)
                copy.copyInto(chars, 0, shift, length)
            }
            // Reversal runs after rotation, so swapping these steps would change the result.
            if (reverse) {
                chars = chars.reversedArray()
            }
            return String(chars)
        }
    }
}
