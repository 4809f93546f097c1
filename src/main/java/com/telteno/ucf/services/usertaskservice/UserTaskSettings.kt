/*
 * Persists the user task list as one value under the TASKS key. Each HidableUserTask is stored as
 * an item that keeps the task id as its enum name, and is rebuilt from that item on read. Every
 * operation reads the whole list through userTasks, changes it and writes it all back. A listener
 * republishes the list on userTasksFlow whenever TASKS changes.
 */
package com.telteno.ucf.services.usertaskservice

import android.content.Context
import android.os.Parcelable
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId
import com.telteno.ucf.services.usertaskservice.UserTaskSettings.UserTaskData.UserTaskSettingItem
import app.di.Identifiable
import app.di.SettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

class UserTaskSettings(val context: Context) : SettingsStore<UserTaskSettings.SettingKey>(context, SETTINGS_FILE_NAME) {
  /**
   * Seeded with the list as read at construction; later values come only from the listener in
   * init.
   */
  private val _userTasksFlow = MutableStateFlow<List<HidableUserTask>>(userTasks)
  val userTasksFlow: StateFlow<List<HidableUserTask>> = _userTasksFlow

  /**
   * Has no backing field: each get re-reads and converts the stored data, and each set rewrites
   * the whole list.
   */
  var userTasks: List<HidableUserTask>
    get() = readAllTasks()
    set(value) {
      storeTasks(value)
    }

  init {
    // Notify user tasks flow changes
    addSettingsChangedListener {
      if (it == SettingKey.TASKS) {
        _userTasksFlow.value = userTasks
      }
    }
  }

  private fun readAllTasks(): List<HidableUserTask> {
    val tasks = mutableListOf<HidableUserTask>()
    synchronized(this) {
      // When no value is stored, this is null and the method returns an empty list.
      val userTaskSettingItemData: UserTaskData? = getValue(SettingKey.TASKS, UserTaskData::class.java)
      userTaskSettingItemData?.userTaskSettingItemData?.forEach { data ->
        data.toHidableUserTaskOrNull()?.let {
          tasks.add(it)
        }
      }
    }
    return tasks
  }

  private fun storeTasks(tasksToWrite: List<HidableUserTask>) {
    synchronized(this) {
      val storedTasks = tasksToWrite.map{ UserTaskSettingItem(it) }
      storeStorableTasks(storedTasks)
    }
  }

  fun storeStorableTasks(taskSettingItems: List<UserTaskSettingItem>) {
    val data = UserTaskData(taskSettingItems)
    setValue(SettingKey.TASKS, data, UserTaskData::class.java)
  }

  /**
   * Stores a task to settings
   */
  fun create(task: UserTask) {
    // The new task goes first and any earlier task with the same id is removed. Re-creating a task
    // therefore replaces it, moves it to the front and clears its hiddenUntil.
    val tasks = mutableListOf<HidableUserTask>()
    tasks.add(HidableUserTask(task))
    tasks.addAll(userTasks.filter { it.id != task.id })
    storeTasks(tasks)
  }

  /**
   * Deletes a single task
   */
  fun deleteTask(taskId: TaskId) {
    storeTasks(userTasks.filter { it.id != taskId })
  }

  /**
   * Delete all tasks
   */
  fun deleteTasks() {
    storeTasks(listOf())
  }

  fun updateHiddenUntil(taskId: TaskId, hiddenUntil: Long?) {
    val tasks = userTasks
    val task = tasks.firstOrNull { it.id == taskId }
    // The element is changed in place in the freshly read list; with no match, the list is written
    // back unchanged.
    task?.hiddenUntil = hiddenUntil
    userTasks = tasks
  }

  private fun UserTaskSettingItem.toHidableUserTaskOrNull(): HidableUserTask? {
    return valueOf<TaskId>(id)?.let { TaskId ->
      HidableUserTask(TaskId, dismissible, properties, hiddenUntil)
    }
  }

  /**
   * Any exception from enumValueOf, such as for an unknown name, becomes null.
   */
  inline fun <reified T : Enum<T>> valueOf(type: String): T? = try {
    enumValueOf<T>(type)
  } catch (e: Exception) {
    null
  }

  data class HidableUserTask(
      val id: TaskId,
      val dismissible: Boolean,
      val properties: List<String> = listOf(),
      var hiddenUntil: Long? = null
  ) {
    constructor(task: UserTask) : this(
        task.id, task.dismissible, task.properties, null
    )
  }

  enum class SettingKey(private val key: Int) : Identifiable {
    TASKS(0);
    override fun getId(): Int = key
  }

  data class UserTaskData(val userTaskSettingItemData: List<UserTaskSettingItem>) {
    @Parcelize
    data class UserTaskSettingItem(
        val id: String,
        val dismissible: Boolean,
        var hiddenUntil: Long?,
        val properties: List<String>
    ) : Parcelable {
      /**
       * Stores the enum constant's name, which toHidableUserTaskOrNull maps back with valueOf.
       */
      constructor(task: HidableUserTask): this(
          task.id.name, task.dismissible, task.hiddenUntil, task.properties
      )
    }
  }

  companion object {
    const val SETTINGS_FILE_NAME = "12deadbeef-2b0b-4f0c-997c-c0ffeeaaf80c"
  }
}
