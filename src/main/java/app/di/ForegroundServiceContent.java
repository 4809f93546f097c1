/*
 * Pairs a Clock that reports wall-clock milliseconds with a composable button showing a text
 * label. The composable folds each of its four arguments into dirty flags, either from the
 * defaults mask or by comparing them with the previous composition, and skips when nothing
 * changed. Otherwise it resolves defaults, remembers a click wrapper keyed on onClick, and emits a
 * Material Button whose content lambda draws the text. A restart lambda is registered so the call
 * can be replayed with the same arguments.
 */
package app.di;

import com.google.android.datatransport.runtime.time.Clock;

import androidx.compose.material.ButtonKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

public final class ForegroundServiceContent implements Clock {
    /**
     * Defaults bits 1, 2, 4 and 8 mark onClick, modifier, enabled and text as omitted. changed
     * uses 3-bit slots at masks 0xe, 0x70, 0x380 and 0x1c00, plus force bit 0.
     */
    public static final void ForegroundServiceContent(Function0<Unit> onClick, Modifier modifier, boolean enabled, String text, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(-428739880);
        // Bit flags recording which arguments changed or fall back to their defaults.
        int dirty;
        // An omitted argument gets both low slot bits (6 for this slot); 6 & 0xa is 2, the same as
        // an unchanged argument. Otherwise it is compared only when the caller left its slot
        // empty, giving 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed((Object) onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(text) ? 2048 : 1024;
        }
        // Mask 0x16db reads bit 0 and the lower two bits of every slot, and 1170 is 2 + 16 + 128 +
        // 1024, meaning all four arguments are unchanged. A changed text puts 2048 in its slot,
        // the masked value drops to 146, and the button is rebuilt.
        if ((dirty & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the composing path: an omitted modifier becomes the
            // empty Modifier and an omitted enabled becomes true.
            modifier2 = defaultModifier != 0 ? (Modifier) Modifier.Companion : modifier2;
            if (defaultEnabled != 0) {
                enabled = true;
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // The primary colour of the theme goes in as the first argument; defaults 14 (bits 1
            // to 3) let the three 0L colours default.
            ButtonColors buttonColors = ComposeJava.buttonColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0)), 0L, 0L, 0L, composer2, 0, 14);
            Modifier shapeModifier = ComposeJava.defaultMinSize(modifier2, DpKt.getDp(48.0f), Float.NaN);
            composer2.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt only when onClick changed or nothing was remembered yet, so
            // recompositions with the same onClick pass Button the same instance.
            boolean changedOnClick = composer2.changed((Object) onClick);
            Object rememberedValue = composer2.rememberedValue();
            if (changedOnClick || rememberedValue == Composer.Companion.getEmpty()) {
                final class ClickAction extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    ClickAction(Function0<Unit> onClick2) {
                        super(0);
                        onClick = onClick2;
                    }
                }
                rememberedValue = (Function0) new ClickAction(onClick);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            final class ButtonContent extends Lambda implements Function3 {
                private String text;
                private int dirty;

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    RowScope buttonScope = (RowScope) o1;
                    Composer innerComposer = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // Only flags with bit 4 set and bits 0 and 6 clear allow skipping, as in the
                    // block button lambda.
                    if ((intValue & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirty >> 9 moves text's slot (bits 10 to 12) down to bits 1 to 3, so
                        // Text sees whether text changed as its own first argument. 0xfffe
                        // defaults every other argument.
                        ComposeJava.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, dirty >> 9 & 0xe, 0, 0xfffe);
                    }
                    return Unit.INSTANCE;
                }

                ButtonContent(String text2, int dirty) {
                    super(3);
                    text = text2;
                    this.dirty = dirty;
                }
            }
            // Defaults mask 376 sets bits 3, 4, 5, 6 and 8, exactly the positions passed as null,
            // so Button supplies those itself. dirty & 0x380 forwards enabled's flags as they are,
            // because enabled is the third argument in both calls.
            ButtonKt.Button((Function0) rememberedValue, shapeModifier, enabled, null, null, null, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 419934440, true, new ButtonContent(text, dirty)), composer2, 0x30000000 | (dirty & 0x380), 376);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments.
            final class ConfirmContent extends Lambda implements Function2 {
                private Function0<Unit> onClick;
                private Modifier modifier;
                private boolean enabled;
                private String text;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    ForegroundServiceContent.ForegroundServiceContent(onClick, modifier, enabled, text, composer3, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                ConfirmContent(Function0<Unit> onClick, Modifier modifier, boolean enabled, String text2, int changed, int defaults) {
                    super(2);
                    this.onClick = onClick;
                    this.modifier = modifier;
                    this.enabled = enabled;
                    text = text2;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Replays with the resolved modifier and enabled but the caller's original changed and
            // defaults flags, so defaults are resolved again on every restart.
            scope.updateScope((Function2) new ConfirmContent(onClick, modifier2, enabled, text, changed, defaults));
        }
    }

    @Override
    public final long getTime() {
        // Wall-clock milliseconds since the Unix epoch; unlike the elapsed clock it can jump when
        // the device time is changed.
        return System.currentTimeMillis();
    }
}
