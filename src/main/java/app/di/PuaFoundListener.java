/*
 * Success callback for the observeAVActiveUseCase result. It unboxes the Boolean and posts it to
 * ScanStatusViewModel.puaFound, and a null argument throws when unboxed.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PuaFoundListener extends Lambda implements Function1 {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ScanStatusViewModel.getPuaFound(this.viewModel).postValue(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }

    PuaFoundListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
