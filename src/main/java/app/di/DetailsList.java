/*
 * Draws one clickable list row as a Compose UI tree. The row holds an optional leading slot, then
 * a weighted column with a title and a subtitle text, then an optional trailing slot preceded by a
 * spacer. listItem first folds the changed and defaults masks into dirty bit sets and skips the
 * body when nothing relevant changed. Otherwise it fills omitted arguments with defaults and emits
 * a Row node containing a Column node, with colors, padding and spacing taken from Android
 * resources when not supplied. Finally it registers a nested restart lambda so the runtime can
 * call listItem again with the same arguments.
 */
package app.di;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;

import java.util.HashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

/**
 * Holds only the static listItem composable and keeps no state of its own.
 */
public final class DetailsList {

    /**
     * changed carries the caller's per-argument state in 3-bit slots for the first ten arguments,
     * and changed1 does the same for onClick. Each set bit i of defaults means argument i was
     * omitted and takes its default. title and subtitle must be non-null.
     */
    public static final void listItem(
            Function2<? super Composer, ? super Integer, Unit> leading,
            String title,
            Color titleColor,
            String subtitle,
            Color subtitleColor,
            Function2<? super Composer, ? super Integer, Unit> trailing,
            Color backgroundColor,
            String testTagPrefix,
            PaddingValues padding,
            boolean emphasized,
            Function0<Unit> onClick,
            Composer parentComposer, int changed, int changed1, int defaults) {
        // Fails with a null-parameter exception before any composition group is opened, so no
        // group is left unbalanced.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        // Every start call from here must be matched by its end call in reverse order, and this
        // restart group is closed at the end whether or not the body was skipped.
        Composer composer = parentComposer.startRestartGroup(1212539517);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // The slot for leading occupies bits 1–3: 6 when omitted, 4 when composer.changed reports
        // a new value, and 2 when unchanged. A caller-supplied nonzero slot is kept as is and not
        // rechecked.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(leading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each following argument uses the same three-bit slot shifted left by three more bits, so
        // title sits at bits 4–6 (16, 32, 48) and subtitle at bits 10–12 (1024, 2048, 3072).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(titleColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(subtitleColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(trailing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changed(testTagPrefix) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.changed(padding) ? 67108864 : 33554432;
        }
        // emphasized is the tenth slot, at bits 28–30, which is why the eleventh argument,
        // onClick, moves to dirty1.
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.changed(emphasized) ? 536870912 : 268435456;
        }
        int dirty1;
        // onClick uses bits 1–3 of dirty1 with the same 6/4/2 values, and it is marked omitted by
        // bit 1024 of defaults.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.changed((Object) onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // In each slot the mask keeps the 2 bit and the 8 bit and expects only the 2 bit; it also
        // keeps bit 0, which must be clear. Per slot, 2 and 6 give 2 and pass, while 4 gives 0 and
        // fails, so any changed argument forces the body. dirty1 is tested the same way with mask
        // 11. Skipping also requires the composer to allow it.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && composer.getSkipping()) {
            // Leaves the previously emitted row in place, and no defaults are applied on this
            // path.
            composer.skipToGroupEnd();
        } else {
            // Omitted arguments are replaced only after the change checks, so the dirty slots
            // describe the caller's values while the body uses the defaults. title and subtitle
            // keep whatever was passed.
            if ((defaults & 1) != 0) {
                leading = null;
            }
            if ((defaults & 4) != 0) {
                titleColor = null;
            }
            if ((defaults & 16) != 0) {
                subtitleColor = null;
            }
            if ((defaults & 32) != 0) {
                trailing = null;
            }
            if ((defaults & 64) != 0) {
                backgroundColor = null;
            }
            if ((defaults & 128) != 0) {
                // With an omitted prefix, the tags built below consist of their suffix alone.
                testTagPrefix = "";
            }
            if ((defaults & 256) != 0) {
                padding = null;
            }
            if ((defaults & 512) != 0) {
                emphasized = false;
            }
            if ((defaults & 1024) != 0) {
                onClick = null;
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier companion = (Modifier) Modifier.Companion;
            // A null onClick disables the clickable modifier, but a remembered wrapper is still
            // built and passed to it.
            boolean clickEnabled = onClick != null;
            composer.startReplaceableGroup(1157296644);
            boolean onClickChanged = composer.changed((Object) onClick);
            Object rememberedValue = composer.rememberedValue();
            // The wrapper is rebuilt only when onClick differs from the previous composition or
            // nothing has been remembered yet. Recompositions with the same callback therefore
            // reuse one instance.
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Runs the click callback only when one was supplied.
                final class OnClickLambda extends Lambda implements Function0 {
                    private Function0<Unit> callback;

                    @Override
                    public final Object invoke() {
                        Function0<Unit> callback = this.callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                        return Unit.INSTANCE;
                    }

                    OnClickLambda(Function0<Unit> callback) {
                        super(0);
                        this.callback = callback;
                    }
                }
                // Stores the new wrapper in the slot table so the next composition reads it back
                // through rememberedValue.
                rememberedValue = (Function0) new OnClickLambda(onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // Modifier order matters here. Clickable and full width come first, then the
            // background, then the padding, so both the click area and the background cover the
            // padded space.
            Modifier clickableModifier = SizeKt.fillMaxWidth(ComposeJava.clickable(companion, clickEnabled, null, null, (Function0) rememberedValue), 1.0F);
            composer.startReplaceableGroup(1019054538);
            // A null backgroundColor falls back to a color resource read through the composer, and
            // the replaceable group brackets that resource read.
            long background = backgroundColor == null ? ColorResources_androidKt.colorResource(2131099962, composer, 0) : ComposeJava.colorValue(backgroundColor);
            composer.endReplaceableGroup();
            Modifier backgroundModifier = ComposeJava.background(clickableModifier, background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(1019054603);
            PaddingValues rowPadding;
            // With no padding given, one dimension resource is applied to all four sides. The same
            // dimension is reused below as the leading gap and as the trailing spacer width.
            if (padding == null) {
                float itemPadding = PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0);
                rowPadding = ComposeJava.paddingValues(itemPadding, itemPadding, itemPadding, itemPadding);
            } else {
                rowPadding = padding;
            }
            composer.endReplaceableGroup();
            Modifier rowModifier = PaddingKt.padding(backgroundModifier, rowPadding);
            composer.startReplaceableGroup(693286680);
            Arrangement icons = Arrangement.INSTANCE;
            // Row children are laid out from the start edge and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density typography = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Checks that the composer has an applier before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory. On recomposition
            // the existing node at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
            // Pushes the row's measure policy into the current node, followed by the density,
            // layout direction and view configuration read above.
            ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Applies rowModifier to the node through the materializer before any children are
            // emitted.
            ComposeJava.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScope buttonScope = (RowScope) RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1732614984);
            // The leading slot is drawn before the column and is invoked with changed bits 0.
            if (leading != null) {
                leading.invoke(composer, 0);
            }
            composer.endReplaceableGroup();
            // Weight 1 with fill true makes the text column take all the width left after the
            // leading and trailing content.
            Modifier weightedModifier = buttonScope.weight((Modifier) Modifier.Companion, 1.0f, true);
            composer.startReplaceableGroup(-1732614812);
            // The gap between the leading content and the text exists only when leading is
            // present; otherwise the column starts flush at 0 dp.
            float startPadding = leading != null ? PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0) : DpKt.getDp(0.0f);
            composer.endReplaceableGroup();
            Modifier columnModifier = ComposeJava.padding(weightedModifier, startPadding, 0.0f, 0.0f, 0.0f);
            composer.startReplaceableGroup(-483455358);
            Arrangement icons2 = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion2 = Alignment.Companion;
            // The column stacks the title over the subtitle from the top, aligned to the start
            // edge. It repeats the row's node creation and updater sequence.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density typography2 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes2 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme2 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion themeProvider7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle;
            // The two branches use different group keys, so toggling emphasized replaces the group
            // instead of reusing the other branch's slots. The title uses h6 when emphasized and
            // subtitle1 otherwise.
            if (emphasized) {
                composer.startReplaceableGroup(757339969);
                MaterialTheme textDefaults = MaterialTheme.INSTANCE;
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(757340041);
                MaterialTheme textDefaults = MaterialTheme.INSTANCE;
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getSubtitle1();
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(757340076);
            // Title and subtitle both fall back to the same color resource when their color is
            // null.
            long titleTextColor = titleColor == null ? ColorResources_androidKt.colorResource(2131099797, composer, 0) : ComposeJava.colorValue(titleColor);
            composer.endReplaceableGroup();
            Modifier titleModifier = (Modifier) Modifier.Companion;
            // The semantics tag is the prefix followed by "title"; for a prefix "item1_" it
            // becomes "item1_title".
            String titleTag = new StringBuilder().append(testTagPrefix).append("title").toString();
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter(titleTag, "tag");
            // title is the text's first argument, so dirty >> 3 & 14 moves title's slot from bits
            // 4–6 down to bits 1–3. With title changed, 32 >> 3 gives 4.
            ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda(titleTag)), titleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, dirty >> 3 & 14, 0, 32760);
            MaterialTheme textDefaults2 = MaterialTheme.INSTANCE;
            // The subtitle style is always body2, whatever emphasized is.
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody2();
            composer.startReplaceableGroup(757340358);
            long subtitleTextColor = subtitleColor == null ? ColorResources_androidKt.colorResource(2131099797, composer, 0) : ComposeJava.colorValue(subtitleColor);
            composer.endReplaceableGroup();
            Modifier subtitleModifier = (Modifier) Modifier.Companion;
            String subtitleTag = new StringBuilder().append(testTagPrefix).append("description").toString();
            Intrinsics.checkNotNullParameter(subtitleModifier, "<this>");
            Intrinsics.checkNotNullParameter(subtitleTag, "tag");
            // The subtitle slot is shifted the same way: bits 10–12 drop to 1–3 via dirty >> 9 &
            // 14, so a changed subtitle (2048) arrives as 4.
            ComposeJava.text(subtitle, SemanticsModifierKt.semantics(subtitleModifier, false, (Function1) new ClickActionLambda(subtitleTag)), subtitleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitleStyle, composer, dirty >> 9 & 14, 0, 32760);
            // Closes the column's content groups and its node in reverse order of opening. These
            // pairs must stay balanced or the composer's group structure no longer matches what it
            // recorded.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The spacer and trailing content are emitted only when trailing is given, so a row
            // without trailing content has no extra gap at its end.
            if (trailing != null) {
                SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0)), composer, 0);
                trailing.invoke(composer, 0);
            }
            // Closes the row's content groups and its node, mirroring the starts made before the
            // leading slot.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is no scope to update, and then the method
        // returns without registering a restart lambda.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this item with the same arguments when it is recomposed.
        final class RestartLambda extends Lambda implements Function2 {
            /**
             * The fields hold the arguments as they stand at registration, which includes the
             * default replacements whenever the body ran, along with the caller's original masks.
             */
            private Function2<Composer, Integer, Unit> leading;
            private String title;
            private Color titleColor;
            private String subtitle;
            private Color subtitleColor;
            private Function2<Composer, Integer, Unit> trailing;
            private Color backgroundColor;
            private String testTagPrefix;
            private PaddingValues padding;
            private boolean emphasized;
            private Function0<Unit> onClick;
            private int changed;
            private int changed1;
            private int defaults;

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer composer = (Composer) o1;
                // changed | 1 sets bit 0, which the skip mask keeps and the expected value lacks,
                // so a restarted call never takes the skip branch. defaults is passed again so
                // omitted arguments resolve the same way.
                DetailsList.listItem(leading, title, titleColor, subtitle, subtitleColor, trailing, backgroundColor,
                        testTagPrefix, padding, emphasized, onClick, composer, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            }

            RestartLambda(Function2<? super Composer, ? super Integer, Unit> leading, String title,
                    Color titleColor, String subtitle, Color subtitleColor,
                    Function2<? super Composer, ? super Integer, Unit> trailing, Color backgroundColor,
                    String testTagPrefix, PaddingValues padding, boolean emphasized, Function0<Unit> onClick,
                    int changed, int changed1, int defaults) {
                super(2);
                this.leading = (Function2<Composer, Integer, Unit>) leading;
                this.title = title;
                this.titleColor = titleColor;
                this.subtitle = subtitle;
                this.subtitleColor = subtitleColor;
                this.trailing = (Function2<Composer, Integer, Unit>) trailing;
                this.backgroundColor = backgroundColor;
                this.testTagPrefix = testTagPrefix;
                this.padding = padding;
                this.emphasized = emphasized;
                this.onClick = onClick;
                this.changed = changed;
                this.changed1 = changed1;
                this.defaults = defaults;
            }
        }
        // Registers the restart lambda with the scope. It captures the current values, so a later
        // restart reuses them rather than receiving fresh arguments.
        endRestartGroup.updateScope((Function2) new RestartLambda(leading, title, titleColor, subtitle, subtitleColor, trailing, backgroundColor, testTagPrefix, padding, emphasized, onClick, changed, changed1, defaults));
    }
}
