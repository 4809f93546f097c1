package app.di;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TaskResultListener implements EntryListener {
    private EntryChecker client;
    private TaskCompletionSource<TokenResult> taskSource;
    private TaskResultListener() {

    }
public TaskResultListener(EntryChecker client, TaskCompletionSource<TokenResult> taskSource) {
        super();

    this.client = client;
    this.taskSource = taskSource;
}

    @Override
    public final boolean onFailure(Exception exception) {
        this.taskSource.setException(exception);
        return true;
    }

    @Override
    public final boolean accept(RegistrationEntry entry) {
        boolean z;
        if (entry.getStatus() == RegistrationState.Status.REGISTERED) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (!this.client.isExpired(entry)) {
                this.taskSource.setResult(new DefaultTokenResult.Builder().setToken(entry.getToken()).setExpiration(entry.getExpiration()).setCreationTime(entry.getCreationTime()).build());
                return true;
            }
        }
        return false;
    }
}
