/*
 * Copies a laid-out element's width into a shared float state. When invoked with
 * LayoutCoordinates, it asks VpnPanelParts for a size, takes its width, writes it to the
 * MutableState given at construction and returns Unit.
 */
package app.di;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

final class ButtonPositionListener extends Lambda implements Function1 {
    private MutableState<Float> state1;

    ButtonPositionListener(MutableState<Float> widthState) {
        super(1);
        this.state1 = widthState;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutCoordinates coordinates = (LayoutCoordinates) o;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        long size = VpnPanelParts.rootBoundsSize(coordinates);
        VpnPanelParts.sizeWidth(size);
        VpnPanelParts.sizeHeight(size);
        // Only the width reaches the state. With the structural equality policy that
        // VpnButtonPanel uses, writing an equal width does not invalidate readers; a new width
        // recomposes StatusCircle's caller.
        this.state1.setValue(VpnPanelParts.sizeWidth(size));
        return Unit.INSTANCE;
    }
}
