/*
 * Base for nodes that draw a press state layer. The constructor builds a StateLayerState from the
 * bounded flag and the ripple alpha state. Subclasses react to press events. draw paints a circle
 * tinted with the current animated alpha.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public abstract class StateLayerNode implements IndicationContracts.StateLayerOwner {
    public StateLayerState state;

    public abstract void handleInteraction(InteractionEvents.PressEvent interaction);

    public abstract void handleInteraction(InteractionEvents.PressEvent interaction, TaskScope taskScope);

    public StateLayerNode(boolean bounded, State<RippleAlphaValues> stateHolder2) {
        Intrinsics.checkNotNullParameter(stateHolder2, "rippleAlpha");
        this.state = new StateLayerState(bounded, stateHolder2);
    }

    /**
     * This constructor leaves state null, so state must be assigned before draw runs, because draw
     * reads its fields.
     */
    public StateLayerNode() {
    }

    // Draws the state layer in the given color; when bounded, drawing is confined to the size of the scope.
    public final void draw(DrawingScope drawScope, float radius, long color) {
        StateLayerState stateLayerState = this.state;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawStateLayer");
        // A NaN radius means no radius was given, so one is computed from the bounded flag and the
        // draw size. Otherwise the given radius is converted to pixels.
        float calculateAlpha = Float.isNaN(radius) ? StateLayerKt.calculateAlpha((PixelDensity) drawScope, stateLayerState.bounded, drawScope.getSize()) : ComposeJava.toPx(drawScope, radius);
        float floatValue = ((Number) ((State) stateLayerState.alpha.animatable.valueState).getValue()).floatValue();
        // An alpha of zero or less draws nothing at all.
        if (floatValue > 0.0f) {
            long withAlpha = ComposeJava.colorCopy(color, floatValue);
            // An unbounded layer draws its circle straight onto the scope, with no saved layer.
            if (!stateLayerState.bounded) {
                ComposeJava.drawCircle(drawScope, withAlpha, calculateAlpha);
                return;
            }
            float width = ColorCodec.getWidth(drawScope.getSize());
            float height = ColorCodec.getHeight(drawScope.getSize());
            BlendModes.Holder holder = BlendModes.INSTANCE;
            int blendMode = BlendModes.getBlendMode();
            DrawingContext drawContext = drawScope.getDrawContext();
            // The size is saved before the inset and layer, and written back after restore, so
            // drawing after this call sees the original size.
            long size = drawContext.getSize();
            drawContext.getTransform().inset();
            drawContext.getCanvas().saveLayer(0.0f, 0.0f, width, height, blendMode);
            ComposeJava.drawCircle(drawScope, withAlpha, calculateAlpha);
            drawContext.getTransform().restore();
            drawContext.setSize(size);
        }
    }
}
