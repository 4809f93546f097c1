package app.di;

import app.di.hsw;
import app.di.hvy;
import app.di.hxp;

final class PuaFoundListener extends hxp implements hvy {
    private ScanStatusViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ScanStatusViewModel.getPuaFound(this.viewModel).INotificationSideChannel(Boolean.valueOf(booleanValue));
        return hsw.INotificationSideChannel;
    }

    PuaFoundListener(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
