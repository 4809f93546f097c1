package app.di;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultListener implements OnCompleteListener {

    private TaskCompletionSource callback;
    private TaskFactory2 factory;

    private SettingsResultListener() {}

    SettingsResultListener(TaskFactory2 factory, TaskCompletionSource callback) {
        this.factory = factory;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        TaskFactory2 taskFactory2 = this.factory;
        TaskCompletionSource completionCallback = this.callback;
        if (task.isSuccessful()) {
            taskFactory2.createTask((SplitInstallManager) task.getResult())
                    .addOnCompleteListener(new PrivacyCaptionHandler.ResultListener(completionCallback));
            return;
        }
        Exception exception = task.getException();
        completionCallback.setException(exception);
    }
}
