/*
 * Builds a Compose indication that shades content according to how the user interacts with it. The
 * composable method remembers a pressed state and a hovered state, each starting false, and gets a
 * focused state from io_2. It then remembers an InteractionState holding all three. That object's
 * draw method reads the current values of the states each time it runs. The private constructor
 * leaves INSTANCE as the only instance.
 */
package app.di;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.di.afe;
import app.di.aff;
import app.di.cef;
import app.di.h;
import app.di.hpo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.di.io_2;
import o.ip$If;
import o.it$aux;
import app.di.vc;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class ButtonInteractionFlag implements cef.if_ {
    public static final ButtonInteractionFlag INSTANCE = new ButtonInteractionFlag();

    /**
     * Holds the three State objects themselves rather than copies of their values, so every draw
     * sees whatever the states hold at that moment.
     */
    static final class InteractionState implements hpo.cOn {
        private final State<Boolean> isFocused;
        private final State<Boolean> isHovered;
        private final State<Boolean> isPressed;

        public InteractionState(State<Boolean> isPressed, State<Boolean> isHovered, State<Boolean> isFocused) {
            Intrinsics.checkNotNullParameter(isPressed, "isPressed");
            Intrinsics.checkNotNullParameter(isHovered, "isHovered");
            Intrinsics.checkNotNullParameter(isFocused, "isFocused");
            this.isPressed = isPressed;
            this.isHovered = isHovered;
            this.isFocused = isFocused;
        }

        // Draws the content, then a translucent circle: stronger while pressed, lighter while hovered or focused.
        @Override
        public final void setServiceForeground(afe drawScope) {
            Intrinsics.checkNotNullParameter(drawScope, "<this>");
            drawScope.stopServiceToken();
            // Pressed is tested first, so a component that is both pressed and hovered gets the
            // 0.3 argument, not 0.1. With all three false, nothing is added beyond the content.
            if (this.isPressed.setServiceForeground().booleanValue()) {
                aff.INotificationSideChannel((aff) drawScope, Color.cancel(Color.setServiceForeground(), 0.3f), 0L, drawScope.INotificationSideChannel$Stub(), 0.0f, null, null, 0, 122, null);
            } else if (this.isHovered.setServiceForeground().booleanValue() || this.isFocused.setServiceForeground().booleanValue()) {
                aff.INotificationSideChannel((aff) drawScope, Color.cancel(Color.setServiceForeground(), 0.1f), 0L, drawScope.INotificationSideChannel$Stub(), 0.0f, null, null, 0, 122, null);
            }
        }
    }

    // Remembers three interaction states of the source and an InteractionState built from them.
    @Override
    public final hpo.cOn INotificationSideChannel(MutableInteractionSource interactionSource, Composer composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        // Every startReplaceableGroup below is closed by an endReplaceableGroup in reverse order
        // of opening. Dropping or reordering one would unbalance the composer's group structure.
        composer.startReplaceableGroup(1683566979);
        Intrinsics.checkNotNullParameter(interactionSource, "<this>");
        composer.startReplaceableGroup(-1692965168);
        composer.startReplaceableGroup(-492369756);
        Object pressedValue = composer.rememberedValue();
        // On first composition the slot is empty, so a false state is created and stored. Later
        // compositions get back the same state object.
        if (pressedValue == Composer.Companion.getEmpty()) {
            pressedValue = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pressedValue);
        }
        composer.endReplaceableGroup();
        MutableState pressedState = (MutableState) pressedValue;
        // Hands the source and this pressed state to vc, together with a Function2 built from
        // both.
        vc.INotificationSideChannel(interactionSource, (Function2) new it$aux(interactionSource, pressedState, null), composer);
        composer.endReplaceableGroup();
        State pressed = (State) pressedState;
        Intrinsics.checkNotNullParameter(interactionSource, "<this>");
        composer.startReplaceableGroup(1206586544);
        composer.startReplaceableGroup(-492369756);
        Object hoveredValue = composer.rememberedValue();
        // Same remember pattern as for pressed, giving a separate hovered state that also starts
        // false.
        if (hoveredValue == Composer.Companion.getEmpty()) {
            hoveredValue = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(hoveredValue);
        }
        composer.endReplaceableGroup();
        MutableState hoveredState = (MutableState) hoveredValue;
        vc.INotificationSideChannel(interactionSource, (Function2) new ip$If(interactionSource, hoveredState, null), composer);
        composer.endReplaceableGroup();
        State hovered = (State) hoveredState;
        // Focus comes from io_2 rather than from the inline remember pattern used for the other
        // two states.
        State<Boolean> focused = io_2.INotificationSideChannel(interactionSource, composer);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(interactionSource);
        Object remembered = composer.rememberedValue();
        // A new InteractionState is built only when the interaction source changed since the last
        // composition or nothing is stored yet. Otherwise the earlier instance is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new InteractionState(pressed, hovered, focused);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        InteractionState state = (InteractionState) remembered;
        composer.endReplaceableGroup();
        return state;
    }

    private ButtonInteractionFlag() {
    }
}
