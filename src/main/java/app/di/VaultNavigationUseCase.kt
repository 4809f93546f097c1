/*
 * Decides which screen to show next for a move from a current screen to a suggested one, and emits
 * that decision once as a Flow result. createFlow wraps navigate, which first applies per-screen
 * rules that either forward the suggested target, replace it with a fixed next screen, or fall
 * through. Only a move from PASSWORD_VAULT reaches the default routing, which checks for a stored
 * key, an external settings request, a first-open flag and a few allowed targets. Each accepted
 * destination is resolved through the ActionHandler with a bundle, and a null result means the
 * move matched no rule. A nested queue holds topic strings loaded from SharedPreferences and
 * guards them by locking on its deque.
 */
package app.di

import android.os.Bundle
import android.text.TextUtils
import java.util.ArrayDeque
import java.util.concurrent.Executor
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.core.os.bundleOf

class VaultNavigationUseCase(
    private val navMapper: ActionHandler,
    private val keyManager: VaultService,
    mainDispatcher: CoroutineDispatcher
) : FlowFactory<AdvanceToNextNavTargetParams, NavigationInstructions?>(mainDispatcher) {

    /**
     * Emits exactly one Success holding navigate's result, which may be null, then closes the
     * channel; awaitClose has nothing to release but is still required, because callbackFlow fails
     * if its block ends without it.
     */
    override fun createFlow(parameters: AdvanceToNextNavTargetParams): Flow<Result<NavigationInstructions?>> = callbackFlow {
        send(Result.Success(navigate(parameters)))
        close()
        awaitClose { }
    }

    /**
     * Returns null when no rule matches; for example, from ENTRY with a suggested SETTINGS, the
     * ENTRY branch does not return and from is not PASSWORD_VAULT, so the result is null.
     */
    private fun navigate(params: AdvanceToNextNavTargetParams): NavigationInstructions? {
        val to = params.suggestedTarget
        val from = params.currentTarget

        val bundle = params.parameters
        // Read before the per-screen rules so the vault routing below can check it; a missing key,
        // a null bundle or a stored value that is not a Screen all give null here.
        val vaultExternalTargetParam = screenFromBundle(bundle, "vault_external_target_param")

        when (from) {
            Screen.ENTRY -> {
                if (to === Screen.ENTRY_EDIT || to === Screen.PASSWORD_HISTORY) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.ENTRY_EDIT -> {
                if (to === Screen.GENERATE_PASSWORD
                    || to === Screen.ICON_SELECTION
                    || to === Screen.PASSWORD_VAULT
                    || to === Screen.ENTRY) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.GET_STARTED -> {
                if (to === Screen.CREATE_MASTER_PASSWORD || to === Screen.ENTER_SYNC_CODE) {
                    return navMapper.handle(to, bundle)
                }
            }
            Screen.CREATE_MASTER_PASSWORD -> {
                if (to === Screen.CONFIRM_MASTER_PASSWORD) {
                    return navMapper.handle(to, bundle)
                }
            }

            // These screens ignore the suggested target and always go to their fixed next screen,
            // so CONFIRM_MASTER_PASSWORD with a suggested ENTRY still yields PASSWORD_VAULT.
            Screen.CONFIRM_MASTER_PASSWORD ->
                return navMapper.handle(Screen.PASSWORD_VAULT, bundle)

            Screen.ENTER_SYNC_CODE ->
                return navMapper.handle(Screen.ENTER_SYNC_PASSWORD, bundle)

            Screen.ENTER_SYNC_PASSWORD ->
                return navMapper.handle(Screen.PASSWORD_VAULT, bundle)

            Screen.SYNC_DEVICES -> {
                if (to === Screen.GENERATE_SYNC_CODE || to === Screen.ENTER_SYNC_CODE) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.SETTINGS -> {
                // The nested parentheses only group ORs, so any of these five targets is forwarded
                // as suggested.
                if (to === Screen.CREATE_RECOVERY_CODE || (to === Screen.RECOVER_MASTER_PASSWORD || to === Screen.AUTOFILL_DESCRIPTION || (to === Screen.CHANGE_MASTER_PASSWORD || to === Screen.CONNECT_DEVICES))) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.CHANGE_MASTER_PASSWORD -> {
                if (to === Screen.ENTER_NEW_MASTER_PASSWORD) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.CREATE_RECOVERY_CODE_PASSWORD ->
                return navMapper.handle(Screen.CREATE_RECOVERY_CODE, bundle)

            // RECOVER_MASTER_PASSWORD and UNLOCK forward any non-null target; a null target falls
            // through, and because from is not the vault, the result is null.
            Screen.RECOVER_MASTER_PASSWORD -> {
                if (to != null) {
                    return navMapper.handle(to, bundle)
                }
            }

            Screen.UNLOCK -> {
                if (to != null) {
                    return navMapper.handle(to, bundle)
                }
            }

            else -> {}
        }
        // Only the vault screen continues to the default routing below.
        if (from !== Screen.PASSWORD_VAULT) {
            return null
        }
        // The key check runs first, so without a key every vault move goes to GET_STARTED whatever
        // the target or bundle flags are.
        if (!keyManager.hasKey()) {
            return navMapper.handle(Screen.GET_STARTED, bundle)
        }
        if (vaultExternalTargetParam === Screen.SETTINGS_FROM_EXTERN) {
            return navMapper.handle(Screen.SETTINGS_FROM_EXTERN, bundle)
        }
        // A missing flag reads as false and a null bundle gives null, which is not equal to true,
        // so both cases skip this branch. When it is taken, the caller's bundle is replaced by a
        // new one holding only the close-button flag.
        if (bundle?.getBoolean("VAULT_FRAGMENT_INITIAL_OPEN") == true) {
            return navMapper.handle(
                Screen.CREATE_RECOVERY_CODE,
                bundleOf(
                    Pair(
                        "show_close_button_param",
                        true
                    )
                )
            )
        }
        // Like the first-open branch, this ignores the incoming bundle and passes only the
        // notification flag.
        if (to === Screen.ENTER_UPDATED_PASSWORD) {
            return navMapper.handle(
                Screen.ENTER_UPDATED_PASSWORD,
                bundleOf(
                    Pair(
                        "ENTER_SYNC_FROM_NOTIFICATION",
                        true
                    )
                )
            )
        }
        // A suggested CREATE_RECOVERY_CODE is first redirected to CREATE_RECOVERY_CODE_PASSWORD,
        // whose rule above then forwards to CREATE_RECOVERY_CODE on the next step.
        if (to === Screen.CREATE_RECOVERY_CODE) {
            val demoAuthData = Bundle().apply {
                putBoolean("show_close_button_param", true)
            }
            return navMapper.handle(Screen.CREATE_RECOVERY_CODE_PASSWORD, demoAuthData)
        }
        if (to === Screen.SETTINGS) {
            return navMapper.handle(Screen.SETTINGS, bundle)
        }
        if (to === Screen.ENTRY) {
            return navMapper.handle(Screen.ENTRY, bundle)
        }
        if (to === Screen.ENTRY_EDIT) {
            return navMapper.handle(Screen.ENTRY_EDIT, bundle)
        }
        return null
    }

    /**
     * Keeps topic strings in first-in, first-out order. The private constructor means instances
     * come only from create, which fills the deque from preferences. peek and remove both lock on
     * queue itself, so other code that touches queue needs the same lock.
     */
    class TopicOperationQueue private constructor(
        @JvmField val preferences: SharedPreferences,
        private val executor: Executor
    ) {
        @JvmField val queue = ArrayDeque<String>()
        @JvmField val key = "topic_operation_queue"
        @JvmField val separator = ","
        fun peek(): String? {
            return synchronized(queue) { queue.peek() }
        }

        /**
         * The save task is scheduled only when an element was actually removed, and execute is
         * called while the lock is still held.
         */
        fun remove(topic: Any): Boolean {
            synchronized(queue) {
                val removed = queue.remove(topic)
                if (removed) {
                    executor.execute(AutofillSettingsAction.PreferencesSaveTask(this))
                }
                return removed
            }
        }

        companion object {

            @JvmStatic
            fun create(preferences: SharedPreferences, executor: Executor): TopicOperationQueue {
                val topicOperationQueue = TopicOperationQueue(preferences, executor)
                synchronized(topicOperationQueue.queue) {
                    topicOperationQueue.queue.clear()
                    // An absent entry falls back to the empty default, which leaves the queue
                    // empty.
                    val serialized = topicOperationQueue.preferences.getString(
                        topicOperationQueue.key,
                        ""
                    )
                    if (!TextUtils.isEmpty(serialized)) {
                        if (serialized!!.contains(topicOperationQueue.separator)) {
                            // The comma has no special meaning as a regex, and empty pieces are
                            // skipped, so "a,,b," loads as a then b.
                            for (topic in serialized.split(topicOperationQueue.separator.toRegex()).toTypedArray()) {
                                if (!TextUtils.isEmpty(topic)) {
                                    topicOperationQueue.queue.add(topic)
                                }
                            }
                        }
                    }
                }
                return topicOperationQueue
            }

        }
    }

    companion object {

        @JvmStatic
        fun screenFromBundle(bundle: Bundle?, key: String): Screen? {
            val any = bundle?.get(key)
            return any as? Screen
        }

    }

}
