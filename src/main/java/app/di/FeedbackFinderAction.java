package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that turns the finder on or off (the view model's activateFinderUseCase). */
public final class FeedbackFinderAction extends TaskUseCase<Boolean, Unit> {
    private final AccountStore finder;

    public FeedbackFinderAction(AccountStore finder) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.finder = finder;
    }

    @Override
    protected final Unit execute(Boolean parameters) {
        this.finder.setEnabled(parameters.booleanValue());
        return Unit.INSTANCE;
    }
}
