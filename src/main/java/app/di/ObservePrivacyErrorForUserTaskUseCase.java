package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the VPN_CONNECTION_ISSUE user task in step with the VPN: an error reported by the VPN adds
 * the task, and a connection that is up again removes it.
 */
public final class ObservePrivacyErrorForUserTaskUseCase extends UseCase<Unit, Unit> {
    private final ObservePrivacyErrorUseCase observePrivacyErrorUseCase;
    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
    private final UserTaskUseCase addNewUserTaskUseCase;
    private final UserTaskAltUseCase deleteUserTaskUseCase;
    private final Observer<Result<VpnErrorReason>> errorObserver;
    private final Observer<Result<ConnectionState2>> statusObserver;

    public ObservePrivacyErrorForUserTaskUseCase(ObservePrivacyErrorUseCase observePrivacyErrorUseCase, ObservePrivacyStatusUseCase observePrivacyStatusUseCase, UserTaskUseCase addNewUserTaskUseCase, UserTaskAltUseCase deleteUserTaskUseCase) {
        Intrinsics.checkNotNullParameter(observePrivacyErrorUseCase, "observePrivacyErrorUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(addNewUserTaskUseCase, "addNewUserTaskUseCase");
        Intrinsics.checkNotNullParameter(deleteUserTaskUseCase, "deleteUserTaskUseCase");
        this.observePrivacyErrorUseCase = observePrivacyErrorUseCase;
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
        this.addNewUserTaskUseCase = addNewUserTaskUseCase;
        this.deleteUserTaskUseCase = deleteUserTaskUseCase;
        this.errorObserver = error -> {
            if (error instanceof Result.Success) {
                addNewUserTaskUseCase.executeSync(connectionIssueTask());
            }
        };
        this.statusObserver = status -> {
            if (status instanceof Result.Success && ((Result.Success<ConnectionState2>) status).data == ConnectionState2.CONNECTED) {
                deleteUserTaskUseCase.executeSync(connectionIssueTask());
            }
        };
    }

    private static UserTask connectionIssueTask() {
        return new UserTask(UserTask.TaskId.VPN_CONNECTION_ISSUE, true, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        LiveDataExtensions.observeForever((LiveData) this.observePrivacyErrorUseCase.result, this.errorObserver);
        LiveDataExtensions.observeForever((LiveData) this.observePrivacyStatusUseCase.result, this.statusObserver);
        this.observePrivacyErrorUseCase.execute(Unit.INSTANCE);
        this.observePrivacyStatusUseCase.execute(Unit.INSTANCE);
    }

    @Override
    public final void onCleared() {
        this.observePrivacyErrorUseCase.result.removeObserver(this.errorObserver);
        this.observePrivacyStatusUseCase.result.removeObserver(this.statusObserver);
        this.observePrivacyErrorUseCase.onCleared();
        this.observePrivacyStatusUseCase.onCleared();
        super.onCleared();
    }
}
