package app.di;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Lambda captures: MutableState progress
final class PointerRadiusLambda extends Lambda implements Function1 {
    private MutableState<Float> progress;

    @Override
    public final Object invoke(Object coordinatesObj) {
        NodeCoordinates coordinates = (NodeCoordinates) coordinatesObj;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // For example, a position of (30, 40) has distance 50, so the stored radius is 100.
        progress.setValue((float) Math.hypot(
                (float) Vec2Codec.getX(coordinates.getPosition()),
                (float) Vec2Codec.getY(coordinates.getPosition())
        ) * 2.0f);
        return Unit.INSTANCE;
    }

    PointerRadiusLambda(MutableState<Float> mutableState) {
        super(1);
        progress = mutableState;
    }
}
