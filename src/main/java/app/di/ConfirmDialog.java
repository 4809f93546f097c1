/*
 * Shows an alert dialog with confirm and dismiss actions built from two callbacks.
 * ConfirmDialogContent opens a restart group and folds the caller's change flags and its own
 * checks into $dirty. Unless it can skip, it remembers a dismiss-request wrapper and builds
 * confirm and dismiss button slots. Each slot remembers its own click wrapper before calling
 * TextButton with content from DialogButtons. Everything, including the DialogButtons labels, goes
 * to ComposeJava.alertDialog, and then a restart lambda is registered so the method can be re-run
 * with the same callbacks.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.ButtonKt;
import com.google.android.gms.tasks.OnFailureListener;

public final class ConfirmDialog implements OnFailureListener {
    public static final ConfirmDialog INSTANCE = new ConfirmDialog();

    private ConfirmDialog() {
    }

    /**
     * Both callbacks are null-checked before the restart group opens, so a null argument throws
     * without touching the composer.
     */
    public static final void ConfirmDialogContent(final Function0<Unit> onConfirm, final Function0<Unit> onDismiss, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer = composer.startRestartGroup(1332169129);
        // Mask 14 holds the onConfirm flags and mask 112 holds the onDismiss flags; where a field
        // is 0 the composer is asked. If both callbacks are unchanged, $dirty = 2 | 16 = 18 and 18
        // & 91 = 18, so a skipping composer skips. A changed onConfirm gives 4 | 16 = 20, which
        // masks to 16, so the dialog is rebuilt.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(onConfirm) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(onDismiss) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Local wrapper through which the dialog's dismiss request calls onDismiss and returns
            // Unit.
            final class DismissRequestLambda extends Lambda implements Function0 {
                private Function0<Unit> onDismiss;

                DismissRequestLambda(Function0<Unit> onDismiss) {
                    super(0);
                    this.onDismiss = onDismiss;
                }

                @Override
                public final Object invoke() {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            }

            // The dismiss request is remembered and recreated only when onDismiss changes
            $composer.startReplaceableGroup(1157296644);
            boolean changed = $composer.changed(onDismiss);
            Object it$iv = $composer.rememberedValue();
            // On first composition the slot holds the Empty sentinel, so a wrapper is created even
            // when changed is false; later runs reuse the stored one.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0)(new DismissRequestLambda(onDismiss));
                $composer.updateRememberedValue(it$iv);
            }

            // Must close the replaceable group opened above before the next group is started, or
            // the group nesting no longer matches.
            $composer.endReplaceableGroup();
            Function0 onDismissRequest = (Function0<Unit>)it$iv;

            // Confirm slot content, run with its own Composer and flags. It remembers a
            // ConfirmCallback keyed on onConfirm, so the button's click handler is replaced only
            // when onConfirm changes.
            final class ConfirmButtonLambda extends Lambda implements Function2 {
                private Function0<Unit> onConfirm;

                ConfirmButtonLambda(Function0<Unit> onConfirm) {
                    super(2);
                    this.onConfirm = onConfirm;
                }

                @Override
                public final Object invoke(Object a, Object b) {
                    Composer $composerx = (Composer) a;
                    if ((((Number) b).intValue() & 11) == 2 && $composerx.getSkipping()) {
                        $composerx.skipToGroupEnd();
                    } else {
                        Function0<Unit> onConfirm = this.onConfirm;
                        $composerx.startReplaceableGroup(1157296644);
                        boolean changed = $composerx.changed(onConfirm);
                        Object remembered = $composerx.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0)(new ConfirmCallback(onConfirm));
                            $composerx.updateRememberedValue(remembered);
                        }

                        $composerx.endReplaceableGroup();
                        Function0 onClick = (Function0<Unit>)remembered;
                        // DialogButtons.confirmButton() supplies the RowScope content drawn inside
                        // the button.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, DialogButtons.INSTANCE.confirmButton(), $composerx, 805306368, 510);
                    }

                    return Unit.INSTANCE;
                }
            }

            // Registers the confirm content with the current composer under a fixed key, tracked,
            // so that it can be recomposed on its own.
            it$iv = ComposableLambdaKt.composableLambda($composer, 236171873, true, new ConfirmButtonLambda(onConfirm));
            Function2<Composer, Integer, Unit> confirmContent = (Function2)it$iv;

            // Mirror of ConfirmButtonLambda for the dismiss side; it remembers a DismissCallback
            // keyed on onDismiss and uses DialogButtons.dismissButton() as content.
            final class DismissButtonLambda extends Lambda implements Function2 {
                private Function0<Unit> onDismiss;

                DismissButtonLambda(Function0<Unit> onDismiss) {
                    super(2);
                    this.onDismiss = onDismiss;
                }

                @Override
                public final Object invoke(Object a, Object b) {
                    Composer $composerx = (Composer) a;
                    if ((((Number) b).intValue() & 11) == 2 && $composerx.getSkipping()) {
                        $composerx.skipToGroupEnd();
                    } else {
                        Function0<Unit> onDismiss = this.onDismiss;
                        $composerx.startReplaceableGroup(1157296644);
                        boolean changed = $composerx.changed(onDismiss);
                        Object remembered = $composerx.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0)(new DismissCallback(onDismiss));
                            $composerx.updateRememberedValue(remembered);
                        }

                        $composerx.endReplaceableGroup();
                        Function0 onClick = (Function0<Unit>)remembered;
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, DialogButtons.INSTANCE.dismissButton(), $composerx, 805306368, 510);
                    }

                    return Unit.INSTANCE;
                }
            }

            it$iv = (Object)ComposableLambdaKt.composableLambda($composer, -348599777, true, new DismissButtonLambda(onDismiss));
            // Argument order: the dismiss request, the confirm slot, null, the dismiss slot, then
            // the dismissLabel and confirmLabel lambdas from DialogButtons.
            ComposeJava.alertDialog(onDismissRequest, confirmContent, null, (Function2)it$iv, DialogButtons.INSTANCE.dismissLabel(), DialogButtons.INSTANCE.confirmLabel(), null, 0L, 0L, null, $composer, 224304, 964);
        }

        // A null scope means no restart scope was recorded, so nothing is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                private Function0<Unit> onConfirm;
                private Function0<Unit> onDismiss;
                private int changed;

                RestartLambda(Function0<Unit> onConfirm, Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.onConfirm = onConfirm;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object a, Object b) {
                    // ORing in bit 0 makes the skip test fail. For example, 18 | 1 = 19 and 19 &
                    // 91 = 19, not 18, so a restart always re-runs the body.
                    ConfirmDialogContent(onConfirm, onDismiss, (Composer) a, changed | 1);
                    return Unit.INSTANCE;
                }
            }

            // Captures the caller's original $changed rather than $dirty, so each restart
            // recomputes the change flags.
            Function2 block = (Function2)(new RestartLambda(onConfirm, onDismiss, $changed));
            scope.updateScope(block);
        }
    }

    /**
     * Empty handler: any exception reported to this listener is dropped.
     */
    @Override
    public final void onFailure(Exception error) {
    }
}
