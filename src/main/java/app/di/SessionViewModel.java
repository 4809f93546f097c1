/*
 * Holds the use cases the EULA update screen needs, plus two derived values. latestEulaVersion is
 * a lazy string loaded synchronously on first read by folding the version task's result.
 * eulaAccepted is a MediatorLiveData fed by the tracking-allowed use case and folded into a
 * Boolean. EulaUpdateFragment reads these fields directly and calls the accept, set-tracking and
 * open-link use cases through them.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionViewModel extends BaseViewModel {
    final AcceptEulaUpdateUseCase acceptEulaUpdateUseCase;
    private final EulaStatusTask configStore;
    final MediatorLiveData<Boolean> eulaAccepted;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run the task once. If the
     * initializer throws, nothing is cached and the next read tries again.
     */
    final Lazy latestEulaVersion;
    final StringTaskUseCase openLinkUseCase;
    final SetTrackingAllowedUseCase setTrackingAllowedUseCase;
    final EventTracker tracking;

    /**
     * Static accessor so the local initializer class can reach the private configStore.
     */
    public static final EulaStatusTask getConfigStore(SessionViewModel viewModel) {
        return viewModel.configStore;
    }

    public SessionViewModel(EventTracker tracking, EulaStatusTask getLatestEulaVersionUseCase, AcceptEulaUpdateUseCase acceptUpdatedEulaUseCase, StringTaskUseCase openLinkUseCase, TrackingAction isTrackingAllowedUseCase, SetTrackingAllowedUseCase setTrackingAllowedUseCase) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(getLatestEulaVersionUseCase, "getLatestEulaVersionUseCase");
        Intrinsics.checkNotNullParameter(acceptUpdatedEulaUseCase, "acceptUpdatedEulaUseCase");
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        Intrinsics.checkNotNullParameter(isTrackingAllowedUseCase, "isTrackingAllowedUseCase");
        Intrinsics.checkNotNullParameter(setTrackingAllowedUseCase, "setTrackingAllowedUseCase");
        this.tracking = tracking;
        this.configStore = getLatestEulaVersionUseCase;
        this.acceptEulaUpdateUseCase = acceptUpdatedEulaUseCase;
        this.openLinkUseCase = openLinkUseCase;
        this.setTrackingAllowedUseCase = setTrackingAllowedUseCase;
        // Loads the latest EULA version once, falling back to an empty string
        final class LatestEulaVersionInitializer extends Lambda implements Function0 {
            private SessionViewModel viewModel;

            @Override
            public final Object invoke() {
                // A success returns the version string unchanged, and an error result rethrows its
                // exception from the first read of latestEulaVersion.
                return (String) ResultFold.fold(SessionViewModel.getConfigStore(viewModel)
                        .executeSync(Unit.INSTANCE), StringIdentity.INSTANCE,
                        (kotlin.jvm.functions.Function1) ExceptionRethrower.INSTANCE, EmptyStringProvider.INSTANCE);
            }

            LatestEulaVersionInitializer(SessionViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }
        }
        this.latestEulaVersion = LazyKt.lazy(new LatestEulaVersionInitializer(this));
        this.eulaAccepted = new MediatorLiveData<>();
        final SessionViewModel viewModel = this;
        // The use case's LiveData is created once here. True or false is posted as it is, an error
        // rethrows from this callback, and the last case posts false. Nothing is delivered until
        // eulaAccepted has an active observer, such as the fragment's.
        this.eulaAccepted.addSource(isTrackingAllowedUseCase.executeAsLiveData(Unit.INSTANCE), (Result result) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MediatorLiveData eulaAccepted = viewModel.eulaAccepted;
            Intrinsics.checkNotNullExpressionValue(result, "result");
            eulaAccepted.postValue(ResultFold.fold(result, BooleanUnboxer.INSTANCE, ExceptionRethrower2.INSTANCE, FalseProvider.INSTANCE));
        });
    }
}
