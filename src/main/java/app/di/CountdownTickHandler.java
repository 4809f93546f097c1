/*
 * Success handler for countdown ticks: it converts any Number to long and posts it to
 * countdownTime, so a Double of 3.9 becomes 3 because longValue truncates.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CountdownTickHandler extends Lambda implements Function1 {
    private ProtectionLogViewModel viewModel;

    CountdownTickHandler(ProtectionLogViewModel protectionLogViewModel) {
        super(1);
        this.viewModel = protectionLogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        (((ProtectionLogViewModel) this.viewModel).countdownTime).postValue(Long.valueOf(((Number) obj).longValue()));
        return Unit.INSTANCE;
    }
}
