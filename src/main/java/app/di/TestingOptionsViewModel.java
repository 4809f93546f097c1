package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The testing options screen's view model: it holds the use cases that read and set whether the
 * NTP clock is used. No screen in the app reads it yet, so it has no members of its own.
 */
public final class TestingOptionsViewModel extends BaseViewModel {
    final ClockUpdater setNtpClockEnabledUseCase;
    final FileLockTask isNtpClockEnabledUseCase;

    public TestingOptionsViewModel(ClockUpdater setNtpClockEnabledUseCase, FileLockTask isNtpClockEnabledUseCase) {
        Intrinsics.checkNotNullParameter(setNtpClockEnabledUseCase, "setNtpClockEnabledUseCase");
        Intrinsics.checkNotNullParameter(isNtpClockEnabledUseCase, "isNtpClockEnabledUseCase");
        this.setNtpClockEnabledUseCase = setNtpClockEnabledUseCase;
        this.isNtpClockEnabledUseCase = isNtpClockEnabledUseCase;
    }
}
