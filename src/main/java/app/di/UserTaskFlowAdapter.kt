/*
 * Wraps a flow of hidable user tasks. For every upstream list, it emits only the tasks whose hide
 * time has passed, converted to UserTask and sorted by TaskIdComparator.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import com.telteno.ucf.services.usertaskservice.UserTaskSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTaskFlowAdapter(
    private val upstream: Flow<List<UserTaskSettings.HidableUserTask>>
) : Flow<List<UserTask>> {

    override suspend fun collect(collector: FlowCollector<List<UserTask>>) {
        upstream.collect { items ->
            val now = System.currentTimeMillis()
            // A null hiddenUntil counts as 0, so that task is shown, but a hiddenUntil equal to
            // now still hides it.
            val mapped = items
                .filter { (it.hiddenUntil ?: 0L) < now }
                .map { UserTask(it.id, it.dismissible, it.properties) }
                .sortedWith(TaskIdComparator())

            collector.emit(mapped)
        }
    }
}
