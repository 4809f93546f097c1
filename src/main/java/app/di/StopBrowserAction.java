/*
 * Function that BrowserSubscriber hands to ResultFold.fold; when invoked with a non-null Unit, it
 * asks the presenter's ServiceController to launch the subscription-view deep link target.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class StopBrowserAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    private BrowserPresenter presenter;

    @Override
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // Goes through the static accessor because the launcher field is private to
        // BrowserPresenter.
        BrowserPresenter.getActivityLauncher(this.presenter).launch(BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW);
        return Unit.INSTANCE;
    }

    StopBrowserAction(BrowserPresenter browserPresenter) {
        super(1);
        this.presenter = browserPresenter;
    }
}
