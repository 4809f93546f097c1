/*
 * Renders a Material Button using the Compose runtime's manual calling convention. The caller
 * passes a Composer and two bit masks: `changed` says what is already known about each argument,
 * and `changed1` marks which optional arguments were left out and need defaults. UpdateButton
 * folds these into a dirty mask and skips the body when nothing changed. Otherwise it fills in
 * defaults, remembers a click wrapper and draws the button with a text label. It then registers a
 * Restart lambda so the runtime can call it again with the same arguments during recomposition.
 */
package app.di;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.concurrent.ThreadFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;

public final class UpdateListenerThreadFactory {

    /**
     * Each argument owns a three-bit slot in `changed`: onClick is mask 14, modifier 112,
     * isEnabled 896 and text 7168. Bits 1, 2, 4 and 8 of `changed1` mark the first four arguments
     * as omitted.
     */
    public static final void UpdateButton(final Function0<Unit> onClick, Modifier modifier, boolean isEnabled, String text, Composer composer, final int changed, int changed1) {
        Modifier modifier2;
        int i;
        Composer restartComposer = composer.startRestartGroup(-308899752);
        int dirty = changed;
        // An omitted argument gets slot value 6. If the caller left the slot at zero, the composer
        // is asked instead: 4 means changed and 2 means the same, so a fresh onClick lambda adds
        // 4.
        if ((changed1 & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed((Object) onClick) ? 4 : 2;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 112) == 0) {
                dirty |= restartComposer.changed(modifier2) ? 32 : 16;
            }
        }
        // For isEnabled, the value is 128 (same) when it is omitted or unchanged and 256 when it
        // differs, but only if the caller's slot was zero.
        if ((changed & 896) == 0) {
            if ((changed1 & 4) != 0 || !restartComposer.changed(isEnabled)) {
                i = 128;
            } else {
                i = 256;
            }
            dirty |= i;
        }
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(text) ? 2048 : 1024;
        }
        int flags = dirty;
        // Compose restart/skip bookkeeping: 1170 means every parameter is known unchanged.
        if ((flags & 5851) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Bit 0 of `changed` with still-valid defaults means the arguments already carry their
            // defaults. The default group is skipped, and an omitted isEnabled has its slot
            // cleared by the -897 mask.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((changed1 & 4) != 0) {
                    flags &= -897;
                }
            } else {
                // First-time defaults: an omitted modifier becomes Modifier.Companion and an
                // omitted isEnabled becomes true. The isEnabled slot is cleared because the value
                // no longer came from the caller.
                if ((changed1 & 2) != 0) {
                    Modifier.Companion companion = Modifier.Companion;
                    modifier2 = (Modifier) companion;
                }
                if ((changed1 & 4) != 0) {
                    isEnabled = true;
                    flags &= -897;
                }
            }
            restartComposer.endDefaults();
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The button colours take the current theme's primary colour as their first argument,
            // read through the same composer.
            ButtonColors buttonColors = ComposeJava.buttonColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, 0)), 0L, 0L, 0L, restartComposer, 0, 14);
            // The caller's modifier, or the default, is extended with 48dp and Float.NaN as its
            // height bounds.
            Modifier button = ComposeJava.heightIn(modifier2, DpKt.getDp(48.0F), Float.NaN);

            // Remembered click handler, rebuilt only when onClick changes.
            restartComposer.startReplaceableGroup(1157296644);
            // The wrapper lives in the composer's slot table, so Button gets the same Function0
            // instance on every recomposition until onClick itself changes.
            boolean clickChanged = restartComposer.changed((Object) onClick);
            Object onClick2 = restartComposer.rememberedValue();
            final class ClickAction extends Lambda implements Function0 {
                private final Function0<Unit> action;

                ClickAction(Function0<Unit> action) {
                    super(0);
                    this.action = action;
                }

                @Override
                public final Object invoke() {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            }
            // Composer.Companion.getEmpty() is the slot's value on first composition, so the
            // wrapper is always built the first time.
            if (clickChanged || onClick2 == Composer.Companion.getEmpty()) {
                onClick2 = (Function0) new ClickAction(onClick);
                restartComposer.updateRememberedValue(onClick2);
            }
            restartComposer.endReplaceableGroup();

            // Holds the label and the outer flags. On invocation it skips when its own change mask
            // shows nothing new and the composer is skipping; otherwise it draws the label. `flags
            // >> 9 & 0xe` moves text's slot into the first-argument slot of the text call, so the
            // label's stability carries through.
            final class ButtonContent extends Lambda implements Function3 {
                private final String label;
                private final int flags;

                ButtonContent(String label, int flags) {
                    super(3);
                    this.label = label;
                    this.flags = flags;
                }

                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                null, null, contentComposer, flags >> 9 & 0xe, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            // `flags & 0x380` forwards isEnabled's slot unchanged, since it is also Button's third
            // argument. The content is wrapped with composableLambda under a fixed key so the same
            // lambda group is reused across recompositions.
            ButtonKt.Button((Function0) onClick2, button, isEnabled, null, null, null, null, buttonColors, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 539774568, true, new ButtonContent(text, flags)),
                    restartComposer, flags & 0x380 | 0x30000000, 376);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the runtime needs no restart for this group, so no Restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                private final Function0<Unit> onClick;
                private final Modifier modifier;
                private final boolean isEnabled;
                private final String text;
                private final int changed;
                private final int changed1;

                Restart(Function0<Unit> onClick, Modifier modifier, boolean isEnabled, String text, int changed, int changed1) {
                    super(2);
                    this.onClick = onClick;
                    this.modifier = modifier;
                    this.isEnabled = isEnabled;
                    this.text = text;
                    this.changed = changed;
                    this.changed1 = changed1;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Re-enters UpdateButton with the captured arguments and `changed | 1`. The
                    // defaults check reads bit 0 to keep the already-resolved modifier and
                    // isEnabled.
                    UpdateButton(onClick, modifier, isEnabled, text, (Composer) composerArg, changed | 1, changed1);
                    return Unit.INSTANCE;
                }
            }
            // The captured modifier and isEnabled are the values after defaulting, so a restart
            // does not resolve them again.
            scope.updateScope((Function2) new Restart(onClick, modifier2, isEnabled, text, changed, changed1));
        }
    }
}
