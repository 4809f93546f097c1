/*
 * Success handler for the protection-log enabled result: it unboxes the Boolean and posts it to
 * the view model's protectionLogEnabled, so it may run off the main thread.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CountdownEnabledHandler extends Lambda implements Function1 {
    private ProtectionLogViewModel viewModel;

    CountdownEnabledHandler(ProtectionLogViewModel protectionLogViewModel) {
        super(1);
        this.viewModel = protectionLogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast, and a null argument fails the unboxing.
        boolean isEnabled = ((Boolean) obj).booleanValue();
        (((ProtectionLogViewModel) this.viewModel).protectionLogEnabled).postValue(Boolean.valueOf(isEnabled));
        return Unit.INSTANCE;
    }
}
