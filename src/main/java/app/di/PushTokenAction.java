package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The about screen's push status (AboutViewModel's getFCMStatusUseCase): 1 once the push client has
 * registered a device token (it keeps it as "deviceToken"), 0 before. Built by
 * PushTokenActionFactory (PushActionModule).
 */
public final class PushTokenAction extends TaskUseCase<Unit, Integer> {
    private final PushClient pushClient;

    public PushTokenAction(PushClient pushClient) {
        Intrinsics.checkNotNullParameter(pushClient, "pushClient");
        this.pushClient = pushClient;
    }

    @Override
    protected final Integer execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return pushClient.preferences.getString("deviceToken", null) != null ? 1 : 0;
    }
}
