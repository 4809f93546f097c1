package app.di;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCallback implements Continuation {
    private TaskCompletionSource taskSource;

    private PrivacyCallback() {}

    public PrivacyCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final Object then(Task task) {
        return ResultDispatcher3.dispatch(this.taskSource, task);
    }
}
