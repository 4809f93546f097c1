package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The get-started screen's new-user option: on to making a vault (the view model's start target).
 */
final class SetupContentAction extends Lambda implements Function0 {
    private final GetStartedFragment fragment;

    SetupContentAction(GetStartedFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FlowNavigator.navigate((BaseNavigationFragment) this.fragment, GetStartedFragment.getViewModel(this.fragment).getStartTarget());
        return Unit.INSTANCE;
    }
}
