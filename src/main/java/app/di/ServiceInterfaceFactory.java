/*
 * Composes a confirmation dialog about background restriction and battery optimisation.
 * cancelDialog draws nothing until enabled and restrictionState are both non-null. It then picks
 * one of three sets of text and icon, tells onStatusChanged whether restriction applies, and hands
 * the texts to SettingsJsonParser.DialogContent. A BooleanRef holds the allow choice made during
 * composition, and OnConfirmCallback reads it when the user confirms. CancelDialogRestart lets
 * Compose rerun the whole function with the same arguments.
 */
package app.di;

import android.os.IBinder;
import androidx.compose.ui.graphics.painter.Painter;
import android.os.IInterface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

public final class ServiceInterfaceFactory {

    /**
     * Enabled, restricted and not ignoring optimisations gives the first texts, allow true and
     * status true. Any other restricted case gives the second texts, allow false and status true;
     * for example enabled false with restricted true lands here. Not restricted gives the third
     * texts, a different icon, allow false and status false.
     */
    static final void cancelDialog(Boolean enabled, BackgroundRestrictionState restrictionState, Function1<? super Boolean, Unit> onConfirm, Function0<Unit> onDismiss, Function1<? super Boolean, Unit> onStatusChanged, Composer parentComposer, int changed) {
        String title;
        String description;
        String confirmLabel;
        Painter icon;
        Composer scope = parentComposer.startRestartGroup(-690761688);
        if (enabled != null) {
            if (restrictionState != null) {
                // A new flag is created on each composition and captured by the confirm callback
                // built in the same pass, so confirm reports that pass's choice.
                Ref.BooleanRef allow = new Ref.BooleanRef();
                if (enabled && restrictionState.isBackgroundRestricted && !restrictionState.isIgnoringBatteryOptimizations) {
                    // Each branch opens its own replaceable group key, so Compose replaces the
                    // slot contents when the chosen branch changes.
                    scope.startReplaceableGroup(-1101090976);
                    title = Resources_androidKt.resources(scope, 0).getString(2131952973);
                    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                    java.lang.Object[] args = new Object[1];
                    String formatArg = Resources_androidKt.resources(scope, 0).getString(2131951624);
                    Intrinsics.checkNotNullExpressionValue(formatArg, "resources.getString(id)");
                    args[0] = formatArg;
                    Intrinsics.checkNotNullParameter(args, "formatArgs");
                    // All three descriptions receive the same single format argument;
                    // Arrays.copyOf supplies the varargs array.
                    description = Resources_androidKt.resources(scope, 0).getString(2131952405, Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id, *formatArgs)");
                    confirmLabel = Resources_androidKt.resources(scope, 0).getString(2131951846);
                    Intrinsics.checkNotNullExpressionValue(confirmLabel, "resources.getString(id)");
                    icon = PainterResources_androidKt.painterResource(2131231028, scope, 0);
                    allow.element = true;
                    // onStatusChanged is called during composition, so it fires again on every
                    // recomposition of this branch, not only when the state changes.
                    onStatusChanged.invoke(Boolean.TRUE);
                    scope.endReplaceableGroup();
                } else {
                    if (restrictionState.isBackgroundRestricted) {
                        scope.startReplaceableGroup(-1101090267);
                        title = Resources_androidKt.resources(scope, 0).getString(2131952972);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                        java.lang.Object[] args = new Object[1];
                        String formatArg = Resources_androidKt.resources(scope, 0).getString(2131951624);
                        Intrinsics.checkNotNullExpressionValue(formatArg, "resources.getString(id)");
                        args[0] = formatArg;
                        Intrinsics.checkNotNullParameter(args, "formatArgs");
                        description = Resources_androidKt.resources(scope, 0).getString(2131952403, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id, *formatArgs)");
                        confirmLabel = Resources_androidKt.resources(scope, 0).getString(2131951840);
                        Intrinsics.checkNotNullExpressionValue(confirmLabel, "resources.getString(id)");
                        icon = PainterResources_androidKt.painterResource(2131231028, scope, 0);
                        allow.element = false;
                        onStatusChanged.invoke(Boolean.TRUE);
                        scope.endReplaceableGroup();
                    } else {
                        scope.startReplaceableGroup(-1101089634);
                        title = Resources_androidKt.resources(scope, 0).getString(2131952974);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                        java.lang.Object[] args = new Object[1];
                        String formatArg = Resources_androidKt.resources(scope, 0).getString(2131951624);
                        Intrinsics.checkNotNullExpressionValue(formatArg, "resources.getString(id)");
                        args[0] = formatArg;
                        Intrinsics.checkNotNullParameter(args, "formatArgs");
                        description = Resources_androidKt.resources(scope, 0).getString(2131952404, Arrays.copyOf(args, 1));
                        Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id, *formatArgs)");
                        confirmLabel = Resources_androidKt.resources(scope, 0).getString(2131951840);
                        Intrinsics.checkNotNullExpressionValue(confirmLabel, "resources.getString(id)");
                        icon = PainterResources_androidKt.painterResource(2131231023, scope, 0);
                        allow.element = false;
                        onStatusChanged.invoke(Boolean.FALSE);
                        scope.endReplaceableGroup();
                    }
                }
                // All three branches share the same dismiss label.
                String dismissLabel = Resources_androidKt.resources(scope, 0).getString(2131951816);
                Intrinsics.checkNotNullExpressionValue(dismissLabel, "resources.getString(id)");
                // The flags shift changed 12 bits left, keep only bits inside 0x1c00000 and add
                // 0xc08. For example, changed 0x7000 becomes 0x7000000, masks to 0x1000000, and
                // gives 0x1000c08.
                SettingsJsonParser.DialogContent(icon, title, description, null, null, dismissLabel, confirmLabel, onDismiss, new OnConfirmCallback(onConfirm, allow), false, false, false, scope, ((changed << 0xc) & 0x1c00000) | 0xc08, 0, 0xe10);
            }
        }
        // The restart is registered even when an argument was null and nothing was drawn, so a
        // later recomposition can show the dialog once both values exist.
        ScopeUpdateScope restartGroup = scope.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new CancelDialogRestart(enabled, restrictionState, onConfirm, onDismiss, onStatusChanged, changed));
        }
    }

    // Passes the final allow choice to the confirm callback
    private static final class OnConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
        private final Function1<? super Boolean, Unit> onConfirm;
        private final Ref.BooleanRef allow;

        OnConfirmCallback(Function1<? super Boolean, Unit> onConfirm, Ref.BooleanRef allow) {
            super(0);
            this.onConfirm = onConfirm;
            this.allow = allow;
        }

        @Override
        public final Unit invoke() {
            // The flag is read when the user confirms, not when the callback was built, so it
            // carries the last value the composition wrote.
            this.onConfirm.invoke(this.allow.element);
            return Unit.INSTANCE;
        }
    }

    // Recomposes the dialog with the same arguments
    private static final class CancelDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        private final Boolean enabled;
        private final BackgroundRestrictionState restrictionState;
        private final Function1<? super Boolean, Unit> onConfirm;
        private final Function0<Unit> onDismiss;
        private final Function1<? super Boolean, Unit> onStatusChanged;
        private final int changed;

        CancelDialogRestart(Boolean enabled, BackgroundRestrictionState restrictionState, Function1<? super Boolean, Unit> onConfirm, Function0<Unit> onDismiss, Function1<? super Boolean, Unit> onStatusChanged, int changed) {
            super(2);
            this.enabled = enabled;
            this.restrictionState = restrictionState;
            this.onConfirm = onConfirm;
            this.onDismiss = onDismiss;
            this.onStatusChanged = onStatusChanged;
            this.changed = changed;
        }

        @Override
        public final Unit invoke(Composer composer, Integer ignored) {
            // OR-ing in 1 makes the flags non-zero for the restarted call, as in the progress
            // indicator.
            cancelDialog(enabled, restrictionState, onConfirm, onDismiss, onStatusChanged, composer, changed | 1);
            return Unit.INSTANCE;
        }
    }
}
