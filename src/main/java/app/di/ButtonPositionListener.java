package app.di;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Placement callback for the VPN button. It writes the button's width in root coordinates, in px,
 * into the state StatusCircle reads.
 */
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
        long size = LayoutCoordinatesKt.boundsInRoot(coordinates).getSize();
        FloatSize.width(size);
        FloatSize.height(size);
        this.state1.setValue(FloatSize.width(size));
        return Unit.INSTANCE;
    }
}
