package app.di

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import org.json.JSONObject

/**
 * The Xiaomi (MIUI) instructions screen's view model (XiaomiInstructionsFragment; PlayerStateFactory
 * builds it with these seven dependencies). Leaving the screen by either button records the
 * instructions as shown (the generic ones or the family-rules/finder ones) and goes on with the
 * launch flow; the knowledge-base link comes from the remote settings when they give one.
 */
class InstructionsViewModel(
    private val tracking: EventTracker,
    private val openLinkUseCase: StringTaskUseCase,
    private val setXiaomiGenericInstructionsShownUseCase: PackSettingAction,
    private val setXiaomiFamilyRulesOrFinderInstructionsShownUseCase: NotifyChannel,
    private val advanceToNextLaunchTargetUseCase: AdvanceLaunchTargetUseCase,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
    private val getXiaomiKnowledgeBaseLinkUseCase: CosmosSetupController,
) : BaseViewModel() {

    /** The knowledge-base link of the remote settings; no value until they give one. */
    val liveData: LiveData<String?> = getXiaomiKnowledgeBaseLinkUseCase.result.map { (it as? Result.Success<*>)?.data as String? }

    init {
        getXiaomiKnowledgeBaseLinkUseCase.execute(Unit)
    }

    fun getInstructionsJson(type: XiaomiInstrucionType): JSONObject = JSONObject()

    fun logShown(type: XiaomiInstrucionType) = finish(type)

    fun openSettingsClicked(type: XiaomiInstrucionType) = finish(type)

    fun knowledgeClicked(url: String, type: XiaomiInstrucionType) {
        openLinkUseCase.executeSync(url)
    }

    fun canHandleIntent(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    private fun finish(type: XiaomiInstrucionType) {
        if (type == XiaomiInstrucionType.GENERIC) {
            setXiaomiGenericInstructionsShownUseCase.executeSync(true)
        } else {
            setXiaomiFamilyRulesOrFinderInstructionsShownUseCase.executeSync(true)
        }
        advanceToNextLaunchTargetUseCase.executeSync(true)
    }

    override fun onCleared() {
        getXiaomiKnowledgeBaseLinkUseCase.onCleared()
        super.onCleared()
    }

    companion object {
        /** What the screen explains: the generic note, the autostart permission, or the delivery warning. */
        enum class XiaomiInstrucionType { GENERIC, PERMISSION, WARNING }
    }
}
