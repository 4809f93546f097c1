/*
 * Composable purchase dialog. Show resolves its two click handlers and the annual flag, then reads
 * from string resources a title, an annual or non-annual subline, four feature lines, an
 * upper-cased button label and a footer. It passes these, with an icon only for annual, to
 * SettingsJsonParser.DialogContent. Each click handler is wrapped and remembered, so DialogContent
 * receives the same callback objects across recompositions until the handler itself changes. A
 * RestartScope registered at the end lets Compose rerun Show with the same arguments.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

public final class PurchaseDialogContent {
    /**
     * changed holds a force bit 0 plus 3 bits per parameter from bit 1: onPrimaryClick in 14,
     * onSecondaryClick in 112, isAnnual in 896. defaultMask bits 1, 2 and 4 mark those parameters
     * as omitted.
     */
    public static final void Show(Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, boolean isAnnual, Composer composer, int changed, int defaultMask) {
        Composer $composer2 = composer.startRestartGroup(-552194110);
        int primaryDefault = defaultMask & 1;
        int $dirty;
        Function0 onPrimaryClick2;
        // A defaulted slot is marked 6. An empty caller slot is compared with the last composition
        // and gets 4 when changed or 2 when the same; other caller bits stand.
        if (primaryDefault != 0) {
            $dirty = changed | 6;
            onPrimaryClick2 = onPrimaryClick;
        } else if ((changed & 14) == 0) {
            onPrimaryClick2 = onPrimaryClick;
            $dirty = ($composer2.changed(onPrimaryClick) ? 4 : 2) | changed;
        } else {
            onPrimaryClick2 = onPrimaryClick;
            $dirty = changed;
        }
        int secondaryDefault = defaultMask & 2;
        Function0 onSecondaryClick2;
        if (secondaryDefault != 0) {
            $dirty |= 48;
            onSecondaryClick2 = onSecondaryClick;
        } else if ((changed & 112) == 0) {
            onSecondaryClick2 = onSecondaryClick;
            $dirty |= $composer2.changed(onSecondaryClick) ? 32 : 16;
        } else {
            onSecondaryClick2 = onSecondaryClick;
        }
        int annualDefault = defaultMask & 4;
        if (annualDefault != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer2.changed(isAnnual) ? 256 : 128;
        }
        // 146 is 2+16+128, all three slots "same". The mask 731 keeps bit 0 plus the low and high
        // bit of each slot. So a defaulted 6 reads as 2 and passes, while a changed 4 reads as 0
        // and makes the body run.
        if ((($dirty & 731) == 146) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults apply only when the body runs: NoOpAction and EmptyAction as the handlers,
            // and false for isAnnual.
            if (primaryDefault != 0) {
                onPrimaryClick2 = NoOpAction.INSTANCE;
            }
            if (secondaryDefault != 0) {
                onSecondaryClick2 = EmptyAction.INSTANCE;
            }
            if (annualDefault != 0) {
                isAnnual = false;
            }
            // The icon lookup is wrapped in a group whether or not it happens, so later slots stay
            // at fixed positions; a non-annual dialog gets a null painter.
            $composer2.startReplaceableGroup(-484025485);
            Painter iconPainter = isAnnual ? PainterResources_androidKt.painterResource(2131231227, $composer2, 0) : null;
            $composer2.endReplaceableGroup();

            String title = Resources_androidKt.resources($composer2, 0).getString(2131951899);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            String subline;
            // Each subline branch has its own group key, so toggling isAnnual swaps one group for
            // the other instead of reusing mismatched slots.
            if (isAnnual) {
                $composer2.startReplaceableGroup(-484025268);
                subline = Resources_androidKt.resources($composer2, 0).getString(2131951898);
                Intrinsics.checkNotNullExpressionValue(subline, "resources.getString(id)");
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-484025166);
                subline = Resources_androidKt.resources($composer2, 0).getString(2131951897);
                Intrinsics.checkNotNullExpressionValue(subline, "resources.getString(id)");
                $composer2.endReplaceableGroup();
            }
            String[] features = new String[4];
            String feature1 = Resources_androidKt.resources($composer2, 0).getString(2131951901);
            Intrinsics.checkNotNullExpressionValue(feature1, "resources.getString(id)");
            features[0] = feature1;
            String feature2 = Resources_androidKt.resources($composer2, 0).getString(2131951902);
            Intrinsics.checkNotNullExpressionValue(feature2, "resources.getString(id)");
            features[1] = feature2;
            String feature3 = Resources_androidKt.resources($composer2, 0).getString(2131951904);
            Intrinsics.checkNotNullExpressionValue(feature3, "resources.getString(id)");
            features[2] = feature3;
            String feature4 = Resources_androidKt.resources($composer2, 0).getString(2131951906);
            Intrinsics.checkNotNullExpressionValue(feature4, "resources.getString(id)");
            features[3] = feature4;
            Intrinsics.checkNotNullParameter(features, "elements");
            Intrinsics.checkNotNullParameter(features, "<this>");
            // Arrays.asList gives a fixed-size list backed by the features array, in the order the
            // four strings were read.
            List featureList = Arrays.asList(features);
            Intrinsics.checkNotNullExpressionValue(featureList, "asList(this)");
            String buttonText = Resources_androidKt.resources($composer2, 0).getString(2131951816);
            Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(id)");
            // Locale.ROOT keeps the label's casing the same whatever the device locale.
            String upper = buttonText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String footer = Resources_androidKt.resources($composer2, 0).getString(2131951909);
            Intrinsics.checkNotNullExpressionValue(footer, "resources.getString(id)");

            // Reuse the remembered wrapper unless the primary click handler changed.
            $composer2.startReplaceableGroup(1157296644);
            // True when onPrimaryClick2 differs from the value recorded at this position in the
            // last composition.
            boolean invalid$iv = $composer2.changed(onPrimaryClick2);
            Object next$iv = $composer2.rememberedValue();
            rememberPrimary:
            {
                // A new wrapper is built only when the handler changed or on first composition,
                // when the slot still holds Composer.Companion.getEmpty(). Otherwise the labelled
                // break keeps the stored wrapper.
                if (!invalid$iv) {
                    Composer.Companion key = Composer.Companion;
                    if (next$iv != key.getEmpty()) {
                        break rememberPrimary;
                    }
                }
                // Forwards every click to the captured handler and returns Unit.
                final class PrimaryClick extends Lambda implements Function0 {
                    private Function0<Unit> action;

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }

                    PrimaryClick(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }
                }
                next$iv = new PrimaryClick(onPrimaryClick2);
                $composer2.updateRememberedValue(next$iv);
            }
            $composer2.endReplaceableGroup();
            // This is either the reused wrapper or the freshly stored one.
            Function0 primaryCallback = (Function0) next$iv;

            // Reuse the remembered wrapper unless the secondary click handler changed.
            $composer2.startReplaceableGroup(1157296644);
            // The same remember pattern runs here, keyed on onSecondaryClick2; both groups share a
            // key but sit at consecutive positions.
            boolean invalid$iv2 = $composer2.changed(onSecondaryClick2);
            Object next$iv2 = $composer2.rememberedValue();
            rememberSecondary:
            {
                if (!invalid$iv2) {
                    Composer.Companion key2 = Composer.Companion;
                    if (next$iv2 != key2.getEmpty()) {
                        break rememberSecondary;
                    }
                }
                final class SecondaryClick extends Lambda implements Function0 {
                    private Function0<Unit> action;

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }

                    SecondaryClick(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }
                }
                next$iv2 = new SecondaryClick(onSecondaryClick2);
                $composer2.updateRememberedValue(next$iv2);
            }
            $composer2.endReplaceableGroup();
            // The remembered wrappers, not the raw handlers, are passed on. null follows the
            // feature list, and the three trailing boolean arguments are false.
            SettingsJsonParser.DialogContent(iconPainter, title, subline, featureList, null, upper, footer, primaryCallback, (Function0) next$iv2, false, false, false, $composer2, 8, 0, 3600);
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            final class RestartScope extends Lambda implements Function2 {
                private Function0<Unit> primaryClick;
                private Function0<Unit> secondaryClick;
                private boolean isAnnual;
                private int changed;
                private int defaultMask;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    // changed | 1 sets force bit 0, which mask 731 keeps, so a restarted Show
                    // never takes the skip branch.
                    Show(primaryClick, secondaryClick, isAnnual, (Composer) p1, changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                RestartScope(Function0<Unit> primaryClick, Function0<Unit> secondaryClick, boolean isAnnual, int changed, int defaultMask) {
                    super(2);
                    this.primaryClick = primaryClick;
                    this.secondaryClick = secondaryClick;
                    this.isAnnual = isAnnual;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }
            }
            // The resolved handlers and isAnnual are captured with the original defaultMask, so
            // the defaults are reapplied on every restart.
            updateScope.updateScope(new RestartScope(onPrimaryClick2, onSecondaryClick2, isAnnual, changed, defaultMask));
        }
    }
}
