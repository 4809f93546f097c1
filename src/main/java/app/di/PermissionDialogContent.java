/*
 * Composable that loads a dialog's texts from resources and passes them to
 * SettingsJsonParser.DialogContent together with dismiss and confirm callbacks. The texts are a
 * title, a description, a three-step instruction list whose second step is formatted with another
 * string, a caption and two labels. Callbacks marked as omitted in the defaults mask become no-op
 * singletons. Each callback is wrapped and remembered in the composition, so a wrapper is rebuilt
 * only when its callback changes. A restart scope reruns showDialog with the same arguments when
 * Compose recomposes it.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;

public final class PermissionDialogContent {

    /**
     * i carries the caller's changed flags and i2 the defaults mask, in which bit 1 marks
     * onDismiss as omitted and bit 2 marks onConfirm as omitted.
     */
    static final void showDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(-1264754786);
        // Change flags for this call; the caller's flags in i are kept for the restart scope.
        int dirty = i;
        // Each parameter gets its own flag bits. An omitted one is ORed with a fixed value.
        // Otherwise, unless the caller already set flags for it, changed() decides. For example,
        // i=0, i2=0, a new onDismiss and the same onConfirm give dirty 4|16=20.
        if ((i2 & 1) != 0) {
            dirty |= 6;
        } else if ((i & 14) == 0) {
            dirty |= startRestartGroup.changed(onDismiss) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= startRestartGroup.changed(onConfirm) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. With i=0 and i2=3, dirty is 6|48=54 and 54&91=18, so it can skip; with dirty
        // 20, 20&91=20 and the body runs.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            // Defaults are substituted only inside the executed branch, after the flags were
            // computed from the caller's arguments.
            if ((i2 & 1) != 0) {
                onDismiss = NoOpDismiss.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                onConfirm = NoOpConfirm.INSTANCE;
            }
            // Every executed run rereads all texts through the composition's resources.
            String name = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953024);
            Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
            String description = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953020);
            Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
            String[] items = new String[3];
            String firstStep = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953021);
            Intrinsics.checkNotNullExpressionValue(firstStep, "resources.getString(id)");
            items[0] = firstStep;
            Object[] formatArgs = new Object[1];
            String formatArg = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951624);
            Intrinsics.checkNotNullExpressionValue(formatArg, "resources.getString(id)");
            formatArgs[0] = formatArg;
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            // The second step is a format string filled with a single argument, the text of
            // another resource.
            String secondStep = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953022, Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(secondStep, "resources.getString(id, *formatArgs)");
            items[1] = secondStep;
            String thirdStep = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953023);
            Intrinsics.checkNotNullExpressionValue(thirdStep, "resources.getString(id)");
            items[2] = thirdStep;
            Intrinsics.checkNotNullParameter(items, "elements");
            Intrinsics.checkNotNullParameter(items, "<this>");
            // Fixed-size list backed by items, keeping the three steps in index order.
            List<String> instructions = Arrays.asList(items);
            Intrinsics.checkNotNullExpressionValue(instructions, "asList(this)");
            String label = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951814);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
            // Locale.ROOT keeps the uppercased label independent of the device locale's casing
            // rules.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String secondaryLabel = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951818);
            Intrinsics.checkNotNullExpressionValue(secondaryLabel, "resources.getString(id)");
            String caption = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953017);
            Intrinsics.checkNotNullExpressionValue(caption, "resources.getString(id)");
            // Remember pattern: a new wrapper is stored only when changed() reports a different
            // onDismiss or the slot still holds Empty. Otherwise the stored instance is reused, so
            // DialogContent receives the same lambda across recompositions.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(onDismiss);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class DismissWrapper extends Lambda implements Function0 {
                    private Function0<Unit> action;

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }

                    DismissWrapper(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }
                }
                rememberedValue = new DismissWrapper(onDismiss);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            Function0 dismissAction = (Function0) rememberedValue;
            // Same pattern for onConfirm in a separate group, so each callback keeps its own
            // remembered slot.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean confirmChanged = startRestartGroup.changed(onConfirm);
            Object rememberedConfirm = startRestartGroup.rememberedValue();
            if (confirmChanged || rememberedConfirm == Composer.Companion.getEmpty()) {
                final class ConfirmWrapper extends Lambda implements Function0 {
                    private Function0<Unit> action;

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }

                    ConfirmWrapper(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }
                }
                rememberedConfirm = new ConfirmWrapper(onConfirm);
                startRestartGroup.updateRememberedValue(rememberedConfirm);
            }
            startRestartGroup.endReplaceableGroup();
            // Passes the texts and the remembered wrappers to DialogContent; the remaining literal
            // arguments are the same on every run.
            SettingsJsonParser.DialogContent(null, name, description, instructions, caption, upperLabel, secondaryLabel, dismissAction, (Function0) rememberedConfirm, false, false, false, startRestartGroup, 0, 0, 3585);
        } else {
            // When skipped, no resources are read and the previous output is kept.
            startRestartGroup.skipToGroupEnd();
        }
        // If a restart scope is returned, it receives a lambda that reruns this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DialogBody extends Lambda implements Function2 {
                private Function0<Unit> onDismiss;
                private Function0<Unit> onConfirm;
                private int flags;
                private int defaults;

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer restartComposer = (Composer) p0;
                    // Reruns with the callbacks as they stood after default substitution, the
                    // caller's flags with bit 1 added, and the original defaults mask.
                    PermissionDialogContent.showDialog(onDismiss, onConfirm, restartComposer, flags | 1, defaults);
                    return Unit.INSTANCE;
                }

                DialogBody(Function0<Unit> onDismiss, Function0<Unit> onConfirm, int flags, int defaults) {
                    super(2);
                    this.onDismiss = onDismiss;
                    this.onConfirm = onConfirm;
                    this.flags = flags;
                    this.defaults = defaults;
                }
            }
            endRestartGroup.updateScope((Function2) new DialogBody(onDismiss, onConfirm, i, i2));
        }
    }
}
