/*
 * Shows the prompt as a dialog. Prompt remembers a Boolean state that starts true and a scroll
 * state, builds dialog properties and a remembered dismiss wrapper, and hosts PromptContent, which
 * draws a sized, rounded surface around ForegroundContent. The switch choice reaches onSave
 * through the shared state, and dismissal goes to onDismiss. Prompt is restartable: its changed
 * flags decide whether the body is skipped, and afterwards a RecomposeAction is registered so the
 * runtime can rerun Prompt with the same arguments.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Holder for the static Prompt composable; INSTANCE is the only instance because the constructor
 * is private.
 */
public final class ForegroundPrompt {
    public static final ForegroundPrompt INSTANCE = new ForegroundPrompt();

    private ForegroundPrompt() {
    }

    public static final void Prompt(final Function1<? super Boolean, Unit> onSave, final Function0<Unit> onDismiss, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer = composer.startRestartGroup(-1396240135);
        int $dirty = $changed;
        // When the caller leaves onSave's bits at zero, Prompt compares it itself and records 4
        // (changed) or 2 (same); onDismiss gets the same treatment one slot higher, with 32 or 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(onSave) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed((Object) onDismiss) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 plus the low two bits of each parameter slot. It equals 18 (2 | 16)
        // only when both parameters are unchanged and bit 0 is clear, and only then, with a
        // skipping composer, is the body skipped.
        if (!(($dirty & 91) == 18 && $composer.getSkipping())) {
            $composer.startReplaceableGroup(-492369756);
            Object value$iv = $composer.rememberedValue();
            if (value$iv == Composer.Companion.getEmpty()) {
                // Created only on first composition and set to true, so the switch starts on and
                // keeps its value across recompositions.
                value$iv = SnapshotStateKt.mutableStateOf((Object) Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            final MutableState state$delegate = (MutableState) value$iv;
            // The scroll state starts at 0 and is remembered here, so the inner column keeps its
            // position across recompositions of ForegroundContent.
            ScrollState scopeHolder = ScrollKt.rememberScrollState(0, $composer, 0, 1);
            // Back press and outside click both dismiss, the secure flag is inherited, and the
            // false fourth argument turns off the platform default width so PromptContent's width
            // modifiers set the size.
            DialogProperties state = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
            $composer.startReplaceableGroup(1157296644);
            // The dismiss wrapper is rebuilt only when onDismiss changes; otherwise Dialog gets
            // the same callback instance.
            boolean invalid$iv = $composer.changed((Object) onDismiss);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == Composer.Companion.getEmpty()) {
                final class DismissAction extends Lambda implements Function0 {
                    private Function0<Unit> onDismiss;

                    @Override
                    public final Object invoke() {
                        this.onDismiss.invoke();
                        return Unit.INSTANCE;
                    }

                    DismissAction(Function0<Unit> onDismiss) {
                        super(0);
                        this.onDismiss = onDismiss;
                    }
                }

                value$iv2 = (Function0) new DismissAction(onDismiss);
                $composer.updateRememberedValue(value$iv2);
            }
            $composer.endReplaceableGroup();

            final Function0 onDismissAction = (Function0) value$iv2;

            // Dialog body: a padded surface hosting the prompt content.
            final class PromptContent extends Lambda implements Function2 {
                private ScrollState scopeHolder;
                private Function1<Boolean, Unit> onSave;
                private MutableState<Boolean> state;
                private int dirty;

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Surface modifier, outermost first: padding, then width capped at a
                        // dimension resource (NaN leaves the minimum unset), then full width up to
                        // that cap, then height wrapped to content and centered vertically. Corner
                        // radius and background color also come from resources.
                        ComposeJava.surface(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeJava.widthIn(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composer, 0)), 1.0F), Alignment.Companion.getCenterVertically(), false),
                                (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165385, composer, 0)),
                                ColorResources_androidKt.colorResource(2131099962, composer, 0), 0L, null, 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 163341446, true, new ForegroundContent(scopeHolder, onSave, state)), composer, 1572864,
                                56);
                    }
                    return Unit.INSTANCE;
                }

                PromptContent(ScrollState scopeHolder, Function1<? super Boolean, Unit> onSave, MutableState<Boolean> state, int dirty) {
                    super(2);
                    this.scopeHolder = scopeHolder;
                    this.onSave = (Function1<Boolean, Unit>) onSave;
                    this.state = state;
                    this.dirty = dirty;
                }
            }

            // Dialog gets the remembered dismiss wrapper, the properties, and a content lambda
            // built from the same scroll state, onSave and remembered Boolean state.
            AndroidDialog_androidKt.Dialog(onDismissAction, state,
                    (Function2) ComposableLambdaKt.composableLambda($composer, -1136747710, true, new PromptContent(scopeHolder, onSave, state$delegate, $dirty)),
                    $composer, 384, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the prompt when its scope is invalidated.
            final class RecomposeAction extends Lambda implements Function2 {
                private Function1<Boolean, Unit> onSave;
                private Function0<Unit> onDismiss;
                private int changed;

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer composer = (Composer) p0;
                    // changed | 1 sets bit 0, so $dirty & 91 can no longer equal 18 and the rerun
                    // always executes the body; for example, 18 | 1 = 19.
                    ForegroundPrompt.Prompt(onSave, onDismiss, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                RecomposeAction(Function1<? super Boolean, Unit> onSave, Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.onSave = (Function1<Boolean, Unit>) onSave;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new RecomposeAction(onSave, onDismiss, $changed));
        }
    }
}
