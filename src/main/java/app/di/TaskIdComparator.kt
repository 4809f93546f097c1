/*
 * Orders user tasks by id in ascending order. Tasks with a null id sort before all others, and two
 * null ids compare equal.
 */
package app.di

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask

class TaskIdComparator : Comparator<UserTask> {
    override fun compare(x: UserTask, y: UserTask): Int {
        val idX = x.id
        val idY = y.id
        return when {
            idX === idY -> 0
            idX == null -> -1
            idY == null -> 1
            else -> idX.compareTo(idY)
        }
    }
}
