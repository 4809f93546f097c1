package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds user tasks, exposes them as a stream and can be refreshed.
 */
public interface UserTaskStore extends Refreshable {
    Flow<List<UserTask>> observeTasks();

    void create(UserTask task);

    void delete(UserTask task);

    /**
     * Hides task for the given number of seconds.
     */
    void hideFor(UserTask task, long hiddenForSeconds);
}
