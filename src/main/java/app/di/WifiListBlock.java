/*
 * Composable body that renders WifiListComposable with a fixed list of four hard-coded
 * WifiUIStatus entries and the no-op WifiListCallback. When the change flags pass the bit test and
 * the composer reports it can skip, the body emits nothing and jumps to the group end. Otherwise
 * it builds the list anew on each run. FinderComposables wraps the singleton INSTANCE.
 */
package app.di;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiListBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final WifiListBlock INSTANCE = new WifiListBlock();

    WifiListBlock() {
        super(2);
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        if (!((num.intValue() & 11) == 2 && composer.getSkipping())) {
            TrustedWifiViewModel.WifiUIStatus[] wifiUiStatusArr = {new TrustedWifiViewModel.WifiUIStatus("currentSSID", false, true, false, false), new TrustedWifiViewModel.WifiUIStatus("wifi#1", false, false, true, true), new TrustedWifiViewModel.WifiUIStatus("wifi#2", false, false, false, true), new TrustedWifiViewModel.WifiUIStatus("wifi#3", false, false, true, true)};
            Intrinsics.checkNotNullParameter(wifiUiStatusArr, "elements");
            WifiListComposableKt.WifiListComposable(Arrays.asList(wifiUiStatusArr), WifiListCallback.INSTANCE, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
