/*
 * Callback for onGloballyPositioned that turns the measured layout size into a radius kept in a
 * shared MutableState, which ScanScreen reads to size the progress circle.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Lambda captures: MutableState progress
final class PointerRadiusLambda extends Lambda implements Function1 {
    private MutableState<Float> progress;

    @Override
    public final Object invoke(Object coordinatesObj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesObj;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // The stored value is twice the layout's diagonal. For example, a 300 by 400 layout gives
        // hypot 500, which is stored as 1000.
        progress.setValue((float) Math.hypot(
                (float) ComposeJava.layoutWidth(coordinates),
                (float) ComposeJava.layoutHeight(coordinates)
        ) * 2.0f);
        return Unit.INSTANCE;
    }

    PointerRadiusLambda(MutableState<Float> mutableState) {
        super(1);
        progress = mutableState;
    }
}
