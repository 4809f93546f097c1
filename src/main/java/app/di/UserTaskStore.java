package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.List;

/**
 * Holds user tasks, exposes them as a stream and can be refreshed.
 */
public interface UserTaskStore extends Refreshable {
    ValueStream<List<UserTask>> getTasks();

    void add(UserTask task);

    void remove(UserTask task);

    /**
     * Gives oldTask a new importance value.
     */
    void update(UserTask oldTask, long newImportance);
}
