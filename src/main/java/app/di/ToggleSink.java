/*
 * Holds two independent pieces: a composable toggle and an okio Sink that discards all data.
 * ToggleSwitch draws a Material Switch tinted from the theme's primary colour inside a restart
 * group. It uses Compose change flags to skip work when neither input changed. It remembers a
 * forwarding callback keyed on onCheckedChange and registers a restart scope that calls
 * ToggleSwitch again. The Sink half consumes every written byte without storing it, has no
 * timeout, and treats flush and close as no-ops.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;

import okio.Buffer;
import okio.Sink;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import okio.Timeout;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Color;

public final class ToggleSink implements Sink {
    /**
     * The caller passes change bits in flags, three per parameter, and the body runs again only
     * when those bits or the composer require it.
     */
    public static final void ToggleSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startRestartGroup = composer.startRestartGroup(-1330334444);
        int dirty;
        // When the caller left a parameter's bits empty, the composer compares the value with the
        // last one: 4 means changed and 2 unchanged for checked, and 32 and 16 do the same for
        // onCheckedChange.
        if ((flags & 14) == 0) {
            dirty = (startRestartGroup.changed(checked) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= startRestartGroup.changed(onCheckedChange) ? 32 : 16;
        }
        // Mask 91 covers the changed and unchanged bits of both parameters plus force bit 1.
        // Example: 2 | 16 = 18, and 18 & 91 = 18, so when nothing changed and nothing forces a
        // run, the body is skipped.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            SwitchColors colors = ComposeJava.switchColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0)), 0.75F, startRestartGroup, 1018);
            Modifier modifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            Intrinsics.checkNotNullParameter("", "tag");
            Modifier then = SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda(""));
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(onCheckedChange);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The forwarder is rebuilt only when onCheckedChange changed or the slot is still
            // empty; otherwise the cached instance is reused, so Switch gets the same callback
            // object across recompositions.
            rememberCallback: {
                if (!changed) {
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break rememberCallback;
                    }
                }
                final class CheckedChangeForwarder extends Lambda implements Function1 {
                    private Function1<Boolean, Unit> onCheckedChange;

                    CheckedChangeForwarder(Function1<? super Boolean, Unit> onCheckedChange) {
                        super(1);
                        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean booleanValue = (Boolean) value;
                        onCheckedChange.invoke(booleanValue);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = (Function1) new CheckedChangeForwarder(onCheckedChange);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Forwards only the checked parameter's change bits (dirty & 14) to Switch.
            SwitchKt.Switch(checked, (Function1) rememberedValue, then, false, null, colors, startRestartGroup, (dirty & 14) | 384, 24);
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                private boolean checked;
                private Function1<Boolean, Unit> onCheckedChange;
                private int flags;

                RestartLambda(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, int flags) {
                    super(2);
                    this.checked = checked;
                    this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
                    this.flags = flags;
                }

                @Override
                public final Object invoke(Object composer, Object changedFlags) {
                    Composer restartComposer = (Composer) composer;
                    // Passing flags | 1 sets the force bit, so (dirty & 91) can no longer equal 18
                    // and the body runs again on restart.
                    ToggleSink.ToggleSwitch(checked, onCheckedChange, restartComposer, flags | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope((Function2) new RestartLambda(checked, onCheckedChange, flags));
        }
    }

    /**
     * Timeout.NONE means operations on this sink carry no deadline.
     */
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Removes byteCount bytes from source and drops them; Buffer.skip throws EOFException if
        // source holds fewer bytes.
        source.skip(byteCount);
    }

    /**
     * Nothing is buffered or held open, so close, like flush, has nothing to release.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
