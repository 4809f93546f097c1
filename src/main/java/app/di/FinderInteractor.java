package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The launch-flow use case that AppModule2 registers (DependencyFactory47) over the activity monitor,
 * the settings, the current user's profile and the Huawei device check, the same four that
 * HuaweiUltraPowerIntroCheck takes. Nothing in the app calls a member of it, so it holds its
 * dependencies only.
 */
public final class FinderInteractor {
    private final FinderController activityMonitor;
    private final AppSettings appSettings;
    private final UserTypeProvider getCurrentUserProfileUseCase;
    private final FlagEvaluator isHuaweiDeviceUseCase;

    public FinderInteractor(FinderController activityMonitor, AppSettings appSettings,
            UserTypeProvider getCurrentUserProfileUseCase, FlagEvaluator isHuaweiDeviceUseCase) {
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(isHuaweiDeviceUseCase, "isHuaweiDeviceUseCase");
        this.activityMonitor = activityMonitor;
        this.appSettings = appSettings;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.isHuaweiDeviceUseCase = isHuaweiDeviceUseCase;
    }
}
