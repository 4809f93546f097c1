/*
 * Error branch SitesObserver passes to ResultFold; it ignores its argument and returns Unit
 * without touching the controller.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SitesErrorAction extends Lambda implements Function1 {
    public static final SitesErrorAction INSTANCE = new SitesErrorAction();

    @Override
    public Object invoke(Object p) {
        return Unit.INSTANCE;
    }

    SitesErrorAction() {
        super(1);
    }
}
