/*
 * Completion branch SitesObserver passes to ResultFold; invoking it does nothing and just returns
 * Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SitesCompleteAction extends Lambda implements Function0 {
    public static final SitesCompleteAction INSTANCE = new SitesCompleteAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    SitesCompleteAction() {
        super(0);
    }
}
