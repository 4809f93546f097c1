package app.di;

import app.di.adh;
import app.di.afe;
import app.di.aff;
import app.di.cef;
import app.di.h;
import app.di.hpo;
import app.di.hwj;
import app.di.hxn;
import app.di.im;
import app.di.io_2;
import o.ip$If;
import o.it$aux;
import app.di.uk;
import app.di.vc;
import app.di.vk;
import app.di.wl;
import app.di.wo;

/**
 * Supplies an indication that tints content according to the pressed, hovered and focused states
 * of an interaction source.
 */
final class ButtonInteractionFlag implements cef.if_ {
    public static final ButtonInteractionFlag INSTANCE = new ButtonInteractionFlag();

    /**
     * Keeps live state holders, so each draw reads the current values.
     */
    static final class InteractionState implements hpo.cOn {
        private final wo<Boolean> isFocused;
        private final wo<Boolean> isHovered;
        private final wo<Boolean> isPressed;

        public InteractionState(wo<Boolean> isPressed, wo<Boolean> isHovered, wo<Boolean> isFocused) {
            hxn.INotificationSideChannel(isPressed, "isPressed");
            hxn.INotificationSideChannel(isHovered, "isHovered");
            hxn.INotificationSideChannel(isFocused, "isFocused");
            this.isPressed = isPressed;
            this.isHovered = isHovered;
            this.isFocused = isFocused;
        }

        // Draws the content, then a translucent circle: stronger while pressed, lighter while hovered or focused.
        @Override
        public final void setServiceForeground(afe drawScope) {
            hxn.INotificationSideChannel(drawScope, "<this>");
            drawScope.stopServiceToken();
            // Pressed takes priority, so the 0.3 alpha is used even while hovered or focused.
            if (this.isPressed.setServiceForeground().booleanValue()) {
                aff.INotificationSideChannel((aff) drawScope, adh.cancel(adh.setServiceForeground(), 0.3f), 0L, drawScope.INotificationSideChannel$Stub(), 0.0f, null, null, 0, 122, null);
            } else if (this.isHovered.setServiceForeground().booleanValue() || this.isFocused.setServiceForeground().booleanValue()) {
                aff.INotificationSideChannel((aff) drawScope, adh.cancel(adh.setServiceForeground(), 0.1f), 0L, drawScope.INotificationSideChannel$Stub(), 0.0f, null, null, 0, 122, null);
            }
        }
    }

    // Remembers three interaction states of the source and an InteractionState built from them.
    @Override
    public final hpo.cOn INotificationSideChannel(im interactionSource, uk composer) {
        hxn.INotificationSideChannel(interactionSource, "interactionSource");
        // The group markers must be opened and closed in matching pairs, or the composer's slot
        // table loses its alignment.
        composer.INotificationSideChannel(1683566979);
        hxn.INotificationSideChannel(interactionSource, "<this>");
        composer.INotificationSideChannel(-1692965168);
        composer.INotificationSideChannel(-492369756);
        Object pressedValue = composer.MediaBrowserCompat$ItemReceiver();
        // The sentinel marks the first composition; the false state is created once and stored for
        // reuse.
        if (pressedValue == uk.iF.stopServiceToken()) {
            pressedValue = h.INotificationSideChannel((Object) Boolean.FALSE, (wl) null);
            composer.cancel(pressedValue);
        }
        composer.getDefaultImpl();
        vk pressedState = (vk) pressedValue;
        // Launches a collector keyed on the source that updates the pressed state.
        vc.INotificationSideChannel(interactionSource, (hwj) new it$aux(interactionSource, pressedState, null), composer);
        composer.getDefaultImpl();
        wo pressed = (wo) pressedState;
        hxn.INotificationSideChannel(interactionSource, "<this>");
        composer.INotificationSideChannel(1206586544);
        composer.INotificationSideChannel(-492369756);
        Object hoveredValue = composer.MediaBrowserCompat$ItemReceiver();
        if (hoveredValue == uk.iF.stopServiceToken()) {
            hoveredValue = h.INotificationSideChannel((Object) Boolean.FALSE, (wl) null);
            composer.cancel(hoveredValue);
        }
        composer.getDefaultImpl();
        vk hoveredState = (vk) hoveredValue;
        vc.INotificationSideChannel(interactionSource, (hwj) new ip$If(interactionSource, hoveredState, null), composer);
        composer.getDefaultImpl();
        wo hovered = (wo) hoveredState;
        wo<Boolean> focused = io_2.INotificationSideChannel(interactionSource, composer);
        composer.INotificationSideChannel(1157296644);
        // The InteractionState is rebuilt whenever the source changes, so it never keeps holders
        // from an old source.
        boolean changed = composer.INotificationSideChannel(interactionSource);
        Object remembered = composer.MediaBrowserCompat$ItemReceiver();
        if (changed || remembered == uk.iF.stopServiceToken()) {
            remembered = new InteractionState(pressed, hovered, focused);
            composer.cancel(remembered);
        }
        composer.getDefaultImpl();
        InteractionState state = (InteractionState) remembered;
        composer.getDefaultImpl();
        return state;
    }

    private ButtonInteractionFlag() {
    }
}
