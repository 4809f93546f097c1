/*
 * Supplies the constructor for BrowserPresenter's singleton binding: invoke resolves a
 * BrowserConnection and then a ServiceController from the scope and passes both to the new
 * presenter.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the BrowserPresenter singleton from BrowserConnection and ServiceController. MainModule
 * gives it an SingleInstanceFactory factory, so one instance is kept.
 */
final class BrowserPresenterSingle extends Lambda<BrowserPresenter> implements Function2<Scope, ParametersHolder, BrowserPresenter> {
    public static final BrowserPresenterSingle INSTANCE = new BrowserPresenterSingle();

    BrowserPresenterSingle() {
        super(2);
    }

    @Override
    public final BrowserPresenter invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the binding caches its result, this runs on the first lookup, and the
        // dependencies resolved on that call stay with the one cached presenter.
        return new BrowserPresenter((BrowserConnection) single.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null), (ServiceController) single.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null));
    }
}
