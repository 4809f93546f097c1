package app.di;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the Huawei ultra-power introduction was shown recently: the time
 * SetTimeForHuaweiIntroductionUseCase stored falls on the clock's current day. Built by
 * ModuleFactory46; HuaweiUltraPowerIntroCheck asks it.
 */
public final class WasHuaweiUltraPowerIntroductionShownRecentlyUseCase extends TaskUseCase<Unit, Boolean> {
    private final AppSettings2 appSettings;
    private final Clock2 clock;

    public WasHuaweiUltraPowerIntroductionShownRecentlyUseCase(AppSettings2 appSettings, Clock2 clock) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(clock, "fClock");
        this.appSettings = appSettings;
        this.clock = clock;
    }

    @Override
    protected final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        long shownTime = appSettings.getHuaweiUltraPowerShownTime();
        return shownTime > 0L && DateTimeUtils.isSameDay(new Date(shownTime), clock.getDate());
    }
}
