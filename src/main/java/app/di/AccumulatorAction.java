package app.di;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class AccumulatorAction implements Continuation {
    private TaskCanceller taskCanceller;
    private String key;

    private AccumulatorAction() {
    }

    public AccumulatorAction(TaskCanceller taskCanceller, String str) {
        this.taskCanceller = taskCanceller;
        key = str;
    }

    @Override
    public final Object then(Task task) {
        taskCanceller.onTaskResult(key, task);
        return task;
    }
}
