package app.di;

import androidx.lifecycle.LiveData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the subscription state that provisioning reports, as results in {@code result}.
 */
public final class ObserveSubscriptionStatusUseCase extends UseCase<Unit, ServiceState> {
    private final Provisioning provisioning;
    private final FreaGroupSource frea;
    private LiveData<ServiceState> source;

    /**
     * The response part a Provisioner.ProvisionState keeps; nothing reads its contents.
     */
    public static final class ResponseAux {
    }

    public ObserveSubscriptionStatusUseCase(Provisioning provisioning, FreaGroupSource frea) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(frea, "frea");
        this.provisioning = provisioning;
        this.frea = frea;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A new run replaces the previous source, so each state is published once.
        onCleared();
        this.source = this.provisioning.getSubscriptionStatus();
        this.result.addSource(this.source, state -> {
            if (state != null) {
                this.result.setValue(new Result.Success<>(state));
            }
        });
    }

    @Override
    public final void onCleared() {
        if (this.source != null) {
            this.result.removeSource(this.source);
            this.source = null;
        }
    }
}
