/*
 * A one-argument Kotlin function bound to a BrowserSettingsUseCase; each invocation turns off the
 * should-clear-browsing-history setting.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class DisableSettingsAction extends Lambda implements Function1 {
    private BrowserSettingsUseCase owner;


    @Override
    public final Object invoke(final Object p1) {
        // The cast requires a Unit argument, and the null check rejects null before the setting is
        // written.
        Intrinsics.checkNotNullParameter((Unit) p1, "");
        BrowserSettingsUseCase.getAppSettings(this.owner).setShouldClearBrowsingHistory(false);
        return Unit.INSTANCE;
    }

    DisableSettingsAction(BrowserSettingsUseCase owner) {
        super(1);
        this.owner = owner;
    }
}
