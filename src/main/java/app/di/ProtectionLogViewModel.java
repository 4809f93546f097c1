/*
 * Holds the protection log screen state as LiveData fed by use cases. The constructor attaches
 * each observing use case's result LiveData as a source of a MediatorLiveData, then starts that
 * use case. Each result goes to ResultFold.fold together with three things: a handler class from
 * this package that writes the unwrapped value into one of this view model's fields, an exception
 * handler that drops the error, and a no-op action. The fields are package-private so those
 * handler classes can write into them. onCleared releases the three observing use cases started
 * here.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProtectionLogViewModel extends ViewModel {
    private final ObservePrivacyStatisticsUseCase observePrivacyStatisticsUseCase;
    private final ObserveProtectionLogFinishUseCase observeProtectionLogFinishUseCase;
    private final ObserveProtectionLogCountdownUseCase observeProtectionLogCountdownUseCase;
    final PrivacyCaptionHandler isProtectionLogEnabledUseCase;
    final TimeoutLongTask getProtectionLogEndTimeUseCase;
    final ManualNavigationUseCase navigateManuallyUseCase;
    final StoreRefresher startProtectionLogUseCase;
    final StoreWriter stopProtectionLogUseCase;
    final StoreCache stopCountdownTimerUseCase;
    final PrivacyRevokeAction startCountdownTimerUseCase;
    final ProtectionServiceCommand requestProtectionLogDataUseCase;
    /**
     * Holds the raw enabled-check result; isProtectionLogEnabledUseCase writes it in the last
     * constructor step, and it is unwrapped into protectionLogEnabled.
     */
    final MutableLiveData<Result<Boolean>> isProtectionLogEnabled;
    /**
     * Tells whether the log is running: it starts false, CountdownEnabledHandler sets it from the
     * enabled check, and ProtectionLogStatusHandler resets it to false when the log finishes.
     */
    final MediatorLiveData<Boolean> protectionLogEnabled;
    final MutableLiveData<Result<Long>> endTime;
    /**
     * Derived from endTime by ToLongHandler: a Success yields its number as a long, and any other
     * result yields 0.
     */
    final LiveData<Long> endTimeMillis;
    /**
     * Receives the Unit status when the finish use case reports success.
     */
    final MediatorLiveData<Unit> finishEvent;
    /**
     * Holds the latest statistics, which StatisticsHandler sets on the main thread.
     */
    final MediatorLiveData<StatisticsStatus> statistics;
    /**
     * Holds the remaining countdown value, which CountdownTickHandler posts on each tick.
     */
    final MediatorLiveData<Long> countdownTime;

    /**
     * Every dependency is checked for null before any field is set, so a missing one throws before
     * any LiveData wiring happens.
     */
    public ProtectionLogViewModel(PrivacyCaptionHandler isProtectionLogEnabledUseCase,
                           ObservePrivacyStatisticsUseCase observePrivacyStatisticsUseCase,
                           ObserveProtectionLogCountdownUseCase observeProtectionLogCountdownUseCase,
                           ObserveProtectionLogFinishUseCase observeProtectionLogFinishUseCase,
                           TimeoutLongTask getProtectionLogEndTimeUseCase,
                           ProtectionServiceCommand requestProtectionLogDataUseCase,
                           PrivacyRevokeAction startCountdownTimerUseCase,
                           StoreRefresher startProtectionLogUseCase,
                           StoreCache stopCountdownTimerUseCase,
                           StoreWriter stopProtectionLogUseCase,
                           ManualNavigationUseCase navigateManuallyUseCase) {
        super();
        Intrinsics.checkNotNullParameter(isProtectionLogEnabledUseCase, "isProtectionLogEnabledUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatisticsUseCase, "observePrivacyStatisticsUseCase");
        Intrinsics.checkNotNullParameter(observeProtectionLogCountdownUseCase, "observeProtectionLogCountdownUseCase");
        Intrinsics.checkNotNullParameter(observeProtectionLogFinishUseCase, "observeProtectionLogFinishUseCase");
        Intrinsics.checkNotNullParameter(getProtectionLogEndTimeUseCase, "getProtectionLogEndTimeUseCase");
        Intrinsics.checkNotNullParameter(requestProtectionLogDataUseCase, "requestProtectionLogDataUseCase");
        Intrinsics.checkNotNullParameter(startCountdownTimerUseCase, "startCountdownTimerUseCase");
        Intrinsics.checkNotNullParameter(startProtectionLogUseCase, "startProtectionLogUseCase");
        Intrinsics.checkNotNullParameter(stopCountdownTimerUseCase, "stopCountdownTimerUseCase");
        Intrinsics.checkNotNullParameter(stopProtectionLogUseCase, "stopProtectionLogUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.isProtectionLogEnabledUseCase = isProtectionLogEnabledUseCase;
        this.observePrivacyStatisticsUseCase = observePrivacyStatisticsUseCase;
        this.observeProtectionLogCountdownUseCase = observeProtectionLogCountdownUseCase;
        this.observeProtectionLogFinishUseCase = observeProtectionLogFinishUseCase;
        this.getProtectionLogEndTimeUseCase = getProtectionLogEndTimeUseCase;
        this.requestProtectionLogDataUseCase = requestProtectionLogDataUseCase;
        this.startCountdownTimerUseCase = startCountdownTimerUseCase;
        this.startProtectionLogUseCase = startProtectionLogUseCase;
        this.stopCountdownTimerUseCase = stopCountdownTimerUseCase;
        this.stopProtectionLogUseCase = stopProtectionLogUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.isProtectionLogEnabled = new MutableLiveData<>();
        this.protectionLogEnabled = new MediatorLiveData<>();
        // Starting at false gives observers a defined disabled state until the enabled check
        // delivers a value.
        this.protectionLogEnabled.setValue(Boolean.FALSE);
        this.statistics = new MediatorLiveData<>();
        this.countdownTime = new MediatorLiveData<>();
        this.finishEvent = new MediatorLiveData<>();
        this.endTime = new MutableLiveData<>();
        // endTimeMillis is mapped rather than mediated: it changes only when endTime changes, and
        // it turns an error or any other non-Success result into 0.
        this.endTimeMillis = LiveDataExtensions.map((LiveData) this.endTime, ToLongHandler.INSTANCE);
        // Each addSource comes before its use case's execute, so the forwarding lambda is
        // registered before that use case starts producing results; IgnoreExceptionHandlerD drops
        // statistics errors.
        this.statistics.addSource((LiveData) observePrivacyStatisticsUseCase.result,
                (Observer<Result>) result -> ResultFold.fold(result, new StatisticsHandler(this),
                        IgnoreExceptionHandlerD.INSTANCE, NoOpAction.INSTANCE));
        this.observePrivacyStatisticsUseCase.execute(Unit.INSTANCE);
        // The enabled check has no observing use case: its result arrives through
        // isProtectionLogEnabled, which the final constructor step fills.
        this.protectionLogEnabled.addSource((LiveData) this.isProtectionLogEnabled,
                (Observer<Result>) result -> ResultFold.fold(result, new CountdownEnabledHandler(this),
                        IgnoreExceptionHandler.INSTANCE, NoOpSuccessAction.INSTANCE));
        // Countdown ticks become long values in countdownTime through CountdownTickHandler.
        this.countdownTime.addSource((LiveData) observeProtectionLogCountdownUseCase.result,
                (Observer<Result>) result -> ResultFold.fold(result, new CountdownTickHandler(this),
                        IgnoreExceptionHandlerC.INSTANCE, NoOpFinishAction.INSTANCE));
        this.observeProtectionLogCountdownUseCase.execute(Unit.INSTANCE);
        // A finished log both disables protectionLogEnabled and emits on finishEvent.
        this.finishEvent.addSource((LiveData) observeProtectionLogFinishUseCase.result,
                (Observer<Result>) result -> ResultFold.fold(result, new ProtectionLogStatusHandler(this),
                        IgnoreExceptionHandlerB.INSTANCE, NoOpFinishEventAction.INSTANCE));
        this.observeProtectionLogFinishUseCase.execute(Unit.INSTANCE);
        // This step runs last, after every source is attached; the use case receives the target
        // MutableLiveData and writes its result there.
        this.isProtectionLogEnabledUseCase.execute(Unit.INSTANCE, this.isProtectionLogEnabled);
    }

    /**
     * Releases the three observing use cases executed in the constructor when the view model is
     * destroyed.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.observePrivacyStatisticsUseCase.onCleared();
        this.observeProtectionLogCountdownUseCase.onCleared();
        this.observeProtectionLogFinishUseCase.onCleared();
    }
}
