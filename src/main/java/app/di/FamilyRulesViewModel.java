/*
 * Backs the family rules screen by turning the results of seven observe use cases into LiveData
 * holders a view can watch. The constructor adds each use case's result LiveData as a source of a
 * MediatorLiveData and then starts that use case; successful results are unwrapped through
 * ResultFold.fold and written to the matching holder, while the error callbacks discard the
 * exception. handleAppStats unwraps an app-stats result into appStats and derives dailyLimitText
 * from it. onCleared stops every started use case and clears the current user provider, which also
 * receives the forwarded GroupStatusSource calls.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the family rules screen. Mirrors the results of several observe use cases
 * into observable holders and stops the use cases when cleared.
 */
public final class FamilyRulesViewModel extends BaseViewModel implements GroupStatusSource {
    /**
     * Read only through getContext, for string lookups in handleAppStats.
     */
    private final Context context;
    /**
     * Each observe use case below exposes a result LiveData, is started with execute(Unit) in the
     * constructor and is stopped in onCleared.
     */
    private final PrivacySettingsBinder observeAppBlockingEnabledUseCase;
    private final ObserveAppControlAppStatsUseCase observeAppControlAppStatsUseCase;
    private final ObserveAppControlUseCase observeAppControlTimeStatsUseCase;
    private final ServiceHolderGFactoryA observeDailyTimeLimitsEnabledUseCase;
    private final AppControlBinder observeAppControlBedtimesEnabledUseCase;
    final ManualNavigationUseCase navigateManuallyUseCase;
    private final ThemeStore observeContentBlockingActiveUseCase;
    private final LocaleStore observeSafeSearchActiveUseCase;
    /**
     * Serves the forwarded GroupStatusSource methods and is cleared during onCleared.
     */
    final GroupStatusSource currentUserProvider;

    /**
     * Static accessor for the private context, called from the app-stats success lambda.
     */
    public static final Context getContext(FamilyRulesViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Each mediator is fed by one use-case source added in the constructor; until its first
     * successful result its value is null.
     */
    final MediatorLiveData<Boolean> appBlockingEnabled;
    final MediatorLiveData<AppControlAppStats> appStats;
    /**
     * Has no source; handleAppStats writes it right after it updates appStats.
     */
    final MutableLiveData<String> dailyLimitText;
    final MediatorLiveData<Boolean> dailyLimitEnabled;
    final MediatorLiveData<Event> timeStats;
    final MediatorLiveData<Boolean> bedtimeEnabled;
    final MediatorLiveData<Boolean> contentBlockingEnabled;
    final MediatorLiveData<Boolean> safeSearchEnabled;
    final EventTracker tracking;

    public FamilyRulesViewModel(Context context, PrivacySettingsBinder observeAppBlockingEnabledUseCase,
                                ObserveAppControlAppStatsUseCase observeAppControlAppStatsUseCase,
                                ObserveAppControlUseCase observeAppControlTimeStatsUseCase,
                                ServiceHolderGFactoryA observeDailyTimeLimitsEnabledUseCase,
                                AppControlBinder observeAppControlBedtimesEnabledUseCase,
                                ManualNavigationUseCase navigateManuallyUseCase,
                                ThemeStore observeContentBlockingActiveUseCase,
                                LocaleStore observeSafeSearchActiveUseCase,
                                GroupStatusSource currentUserProvider,
                                EventTracker tracking) {
        super();
        // All dependencies are null-checked before any field is assigned, so a missing one fails
        // construction before any use case starts.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(observeAppBlockingEnabledUseCase, "observeAppBlockingEnabledUseCase");
        Intrinsics.checkNotNullParameter(observeAppControlAppStatsUseCase, "observeAppControlAppStatsUseCase");
        Intrinsics.checkNotNullParameter(observeAppControlTimeStatsUseCase, "observeAppControlTimeStatsUseCase");
        Intrinsics.checkNotNullParameter(observeDailyTimeLimitsEnabledUseCase, "observeDailyTimeLimitsEnabledUseCase");
        Intrinsics.checkNotNullParameter(observeAppControlBedtimesEnabledUseCase, "observeAppControlBedtimesEnabledUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(observeContentBlockingActiveUseCase, "observeContentBlockingActiveUseCase");
        Intrinsics.checkNotNullParameter(observeSafeSearchActiveUseCase, "observeSafeSearchActiveUseCase");
        Intrinsics.checkNotNullParameter(currentUserProvider, "currentUserProvider");
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.context = context;
        this.observeAppBlockingEnabledUseCase = observeAppBlockingEnabledUseCase;
        this.observeAppControlAppStatsUseCase = observeAppControlAppStatsUseCase;
        this.observeAppControlTimeStatsUseCase = observeAppControlTimeStatsUseCase;
        this.observeDailyTimeLimitsEnabledUseCase = observeDailyTimeLimitsEnabledUseCase;
        this.observeAppControlBedtimesEnabledUseCase = observeAppControlBedtimesEnabledUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.observeContentBlockingActiveUseCase = observeContentBlockingActiveUseCase;
        this.observeSafeSearchActiveUseCase = observeSafeSearchActiveUseCase;
        this.tracking = tracking;
        this.currentUserProvider = currentUserProvider;

        // Holders are created before any addSource or execute call because the source lambdas
        // write into them.
        this.appBlockingEnabled = new MediatorLiveData<>();
        this.appStats = new MediatorLiveData<>();
        this.dailyLimitText = new MutableLiveData<>();
        this.dailyLimitEnabled = new MediatorLiveData<>();
        this.timeStats = new MediatorLiveData<>();
        this.bedtimeEnabled = new MediatorLiveData<>();
        this.contentBlockingEnabled = new MediatorLiveData<>();
        this.safeSearchEnabled = new MediatorLiveData<>();

        // Use case 1: Observe app blocking enabled
        LiveData liveData = (LiveData) observeAppBlockingEnabledUseCase.result;
        // Local alias of the safe-search holder, used later for its addSource call; viewModel is
        // the this captured by every lambda.
        MediatorLiveData<Boolean> safeSearchEnabled = this.safeSearchEnabled;
        FamilyRulesViewModel viewModel = this;
        // On success the Boolean is unboxed and stored; the error callback ignores the exception,
        // so it does not change appBlockingEnabled.
        appBlockingEnabled.addSource(liveData, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "enabled");
            ResultFold.fold(result,
                    (Function1) value -> {
                        boolean enabled = (Boolean) value;
                        viewModel.appBlockingEnabled.setValue(Boolean.valueOf(enabled));
                        return Unit.INSTANCE;
                    },
                    (Function1) AppStatsErrorHandler.INSTANCE,
                    (Function0) NoOpUnitAction.INSTANCE);
        });
        // Started only after its source is attached; LiveData keeps its latest value, so a result
        // set before the mediator is observed still reaches it once the mediator becomes active.
        observeAppBlockingEnabledUseCase.execute(Unit.INSTANCE);

        // Use case 2: Observe app control app stats
        this.appStats.addSource((LiveData) observeAppControlAppStatsUseCase.result,
                new FamilyRulesObserver(this));
        observeAppControlAppStatsUseCase.execute(Unit.INSTANCE);

        // Use case 3: Observe app control time stats
        this.timeStats.addSource((LiveData) observeAppControlTimeStatsUseCase.result, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "timeStats");
            ResultFold.fold(result,
                    (Function1) value -> {
                        Event event = (Event) value;
                        Intrinsics.checkNotNullParameter(event, "it");
                        viewModel.timeStats.setValue(event);
                        return Unit.INSTANCE;
                    },
                    (Function1) TimeStatsErrorHandler.INSTANCE,
                    (Function0) TimeStatsNoOp.INSTANCE);
        });
        observeAppControlTimeStatsUseCase.execute(Unit.INSTANCE);

        // Use case 4: Observe daily time limits enabled
        this.dailyLimitEnabled.addSource((LiveData) observeDailyTimeLimitsEnabledUseCase.result, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "enabled");
            ResultFold.fold(result,
                    (Function1) value -> {
                        boolean enabled = (Boolean) value;
                        viewModel.dailyLimitEnabled.setValue(Boolean.valueOf(enabled));
                        return Unit.INSTANCE;
                    },
                    (Function1) DailyLimitErrorHandler.INSTANCE,
                    (Function0) DailyLimitFailureNoOp.INSTANCE);
        });
        observeDailyTimeLimitsEnabledUseCase.execute(Unit.INSTANCE);

        // Use case 5: Observe bedtime enabled
        this.bedtimeEnabled.addSource((LiveData) observeAppControlBedtimesEnabledUseCase.result, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "enabled");
            ResultFold.fold(result,
                    (Function1) value -> {
                        boolean enabled = (Boolean) value;
                        viewModel.bedtimeEnabled.setValue(Boolean.valueOf(enabled));
                        return Unit.INSTANCE;
                    },
                    (Function1) BedtimeErrorHandler.INSTANCE,
                    (Function0) BedtimeNoOp.INSTANCE);
        });
        observeAppControlBedtimesEnabledUseCase.execute(Unit.INSTANCE);

        // Use case 6: Observe content blocking active
        this.contentBlockingEnabled.addSource((LiveData) observeContentBlockingActiveUseCase.result, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "enabled");
            ResultFold.fold(result,
                    (Function1) value -> {
                        boolean enabled = (Boolean) value;
                        viewModel.contentBlockingEnabled.setValue(Boolean.valueOf(enabled));
                        return Unit.INSTANCE;
                    },
                    (Function1) ContentBlockingErrorHandler.INSTANCE,
                    (Function0) ContentBlockingNoOp.INSTANCE);
        });
        observeContentBlockingActiveUseCase.execute(Unit.INSTANCE);

        // Use case 7: Observe safe search active
        safeSearchEnabled.addSource((LiveData) observeSafeSearchActiveUseCase.result, result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "enabled");
            ResultFold.fold(result,
                    (Function1) value -> {
                        boolean enabled = (Boolean) value;
                        viewModel.safeSearchEnabled.setValue(Boolean.valueOf(enabled));
                        return Unit.INSTANCE;
                    },
                    (Function1) SafeSearchErrorHandler.INSTANCE,
                    (Function0) SafeSearchNoOp.INSTANCE);
        });
        observeSafeSearchActiveUseCase.execute(Unit.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // All seven use cases started in the constructor get onCleared here;
        // navigateManuallyUseCase was never started and is not cleared.
        observeAppControlTimeStatsUseCase.onCleared();
        observeAppControlAppStatsUseCase.onCleared();
        observeAppBlockingEnabledUseCase.onCleared();
        observeDailyTimeLimitsEnabledUseCase.onCleared();
        observeAppControlBedtimesEnabledUseCase.onCleared();
        observeContentBlockingActiveUseCase.onCleared();
        observeSafeSearchActiveUseCase.onCleared();
        // Clears the current user state on the way out, before the base class clears.
        currentUserProvider.clear();
        // Base cleanup runs last, after the use cases and the provider have been cleared.
        super.onCleared();
    }

    /**
     * Unwraps an app-stats result into appStats, then sets dailyLimitText from
     * timeLimitedAppsCount; stringResId must be a format string that takes one string argument.
     */
    public static void handleAppStats(FamilyRulesViewModel viewModel, int stringResId, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "appStats");
        ResultFold.fold(result,
                (Function1) value -> {
                    AppControlAppStats stats = (AppControlAppStats) value;
                    Intrinsics.checkNotNullParameter(stats, "it");
                    viewModel.appStats.setValue(stats);
                    // Example: a count of 3 gives getString(stringResId, "3"); a count of 0 or
                    // below gives the plain daily_limit string without a number.
                    int count = stats.timeLimitedAppsCount;
                    if (count > 0) {
                        viewModel.dailyLimitText.setValue(
                                getContext(viewModel).getResources().getString(stringResId, String.valueOf(count)));
                    } else {
                        viewModel.dailyLimitText.setValue(getContext(viewModel).getResources().getString(R.string.daily_limit));
                    }
                    return Unit.INSTANCE;
                },
                (Function1) AppStatsLoadErrorHandler.INSTANCE,
                (Function0) AppStatsFailureNoOp.INSTANCE);
    }

    /**
     * This and the three GroupStatusSource methods below pass straight through to
     * currentUserProvider.
     */
    @Override
    public final LiveData<CurrentUser> observeStatus() {
        return currentUserProvider.observeStatus();
    }

    @Override
    public final LiveData<UserProfile> getUserProfile() {
        return currentUserProvider.getUserProfile();
    }

    @Override
    public final void clear() {
        // onCleared makes this same provider call.
        currentUserProvider.clear();
    }

    @Override
    public final void refresh() {
        currentUserProvider.refresh();
    }
}
