package app.di;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RegistrationRefreshTask implements Runnable {
    private RefreshTarget target;
    private boolean flag;
    private RegistrationRefreshTask() {

    }
public RegistrationRefreshTask(RefreshTarget target, boolean z) {
        super();

    this.target = target;
    this.flag = false;
    }

    @Override
    public final void run() {
        this.target.refresh(this.flag);
    }
}
