package app.di

import com.google.android.gms.tasks.TaskCompletionSource
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher

class UserTaskFlowProvider(
    private val userTaskManager: UserTaskStore,
    ioDispatcher: CoroutineDispatcher,
) : FlowFactory<Unit, List<UserTask>>(ioDispatcher) {
    /**
     * The Unit parameter is ignored; every call observes all tasks.
     */
    override fun create(parameters: Unit): Flow<Result<List<UserTask>>> {
        val allTasks = userTaskManager.observeTasks()
        return TaskListFlow(allTasks)
    }

    /**
     * Collection is cold: each collect starts a fresh upstream collection, and nothing is emitted
     * until upstream emits. Upstream exceptions propagate rather than becoming failed results.
     */
    class TaskListFlow constructor(private val upstream: Flow<List<UserTask>>) : Flow<Result<List<UserTask>>> {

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
                originalCollector.emit(Result.Success(value))
            }
        }

    }

    class RegistrationStateHandler constructor(private val source: TaskCompletionSource<String>) : RegistrationListener {

        /**
         * Errors never complete the source task, so a waiter keeps waiting until one of the
         * handled states arrives.
         */
        override fun onError(e: Exception?): Boolean {
            return false
        }

        /**
         * Only UNREGISTERED, REGISTERED and REGISTER_ERROR complete the task, each with the
         * event's token. For any other state the task stays pending and false is returned.
         */
        override fun onStateChanged(state: RegistrationEvent): Boolean {
            if (state.state == RegistrationClient.State.UNREGISTERED
                || state.state == RegistrationClient.State.REGISTERED
                || state.state == RegistrationClient.State.REGISTER_ERROR
            ) {
                source.setResult(state.token)
                return true
            }
            return false
        }
    }
}
