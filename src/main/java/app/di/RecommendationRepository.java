package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the finder permission dialog (LocationPermissionController): keeps in the finder's store that
 * its permissions were handled (AccountStore.setAcknowledged, the PERMISSIONS_HANDLED flag), then
 * shows the Xiaomi finder instructions where they are needed. Built by RecommendationRepositoryFactory.
 */
public final class RecommendationRepository extends TaskUseCase<Unit, Unit> {
    private final AccountStore finder;
    private final XiaomiInstructionsUseCase showXiaomiFinderInstructionsIfNeededUseCase;

    public RecommendationRepository(AccountStore finder, XiaomiInstructionsUseCase showXiaomiFinderInstructionsIfNeededUseCase) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(showXiaomiFinderInstructionsIfNeededUseCase, "showXiaomiFinderInstructionsIfNeededUseCase");
        this.finder = finder;
        this.showXiaomiFinderInstructionsIfNeededUseCase = showXiaomiFinderInstructionsIfNeededUseCase;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.finder.setAcknowledged(true);
        this.showXiaomiFinderInstructionsIfNeededUseCase.executeSync(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
