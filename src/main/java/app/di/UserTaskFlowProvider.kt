package app.di

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.installations.local.PersistedInstallation
import com.google.firebase.installations.local.PersistedInstallationEntry
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adapts the store's task stream into a flow of results; the dispatcher is only passed on to
 * FlowFactory.
 */
class UserTaskFlowProvider(
    private val userTaskManager: UserTaskStore,
    ioDispatcher: CoroutineDispatcher,
) : FlowFactory<Unit, List<UserTask>>(ioDispatcher) {
    /**
     * The Unit parameter is ignored, and each call wraps the store's observeTasks flow in a new
     * TaskListFlow.
     */
    override fun createFlow(parameters: Unit): Flow<Result<List<UserTask>>> {
        val allTasks = userTaskManager.observeTasks()
        return TaskListFlow(allTasks)
    }

    class TaskListFlow constructor(private val upstream: Flow<List<UserTask>>) : Flow<Result<List<UserTask>>> {

        /**
         * Nothing is read from upstream until collect runs, and each collector gets its own
         * upstream collection through a new TaskListCollector.
         */
        override suspend fun collect(collector: FlowCollector<Result<List<UserTask>>>) {
            upstream.collect(
                TaskListCollector(collector)
            )
        }

        // Wraps every emitted task list in a successful result.
        class TaskListCollector constructor(private val originalCollector: FlowCollector<Result<List<UserTask>>>)
            :
            FlowCollector<List<UserTask>> {
            override suspend fun emit(value: List<UserTask>) {
                // Success is the only result produced here; an exception from upstream is not
                // turned into a result.
                originalCollector.emit(Result.Success(value))
            }
        }

    }

    class RegistrationStateHandler constructor(private val source: TaskCompletionSource<String>) {

        /**
         * Returns false for every input, null included.
         */
        fun onException(e: Exception?): Boolean {
            return false
        }

        fun onStateReached(state: PersistedInstallationEntry): Boolean {
            // Any of these three statuses ends the wait; every other status returns false and
            // leaves the source incomplete.
            if (state.registrationStatus == PersistedInstallation.RegistrationStatus.UNREGISTERED
                || state.registrationStatus == PersistedInstallation.RegistrationStatus.REGISTERED
                || state.registrationStatus == PersistedInstallation.RegistrationStatus.REGISTER_ERROR
            ) {
                // TaskCompletionSource.setResult throws if the source is already complete, so only
                // one matching state may reach this line.
                source.setResult(state.firebaseInstallationId)
                return true
            }
            return false
        }
    }
}
