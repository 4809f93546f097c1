/*
 * Draws a notification card with Jetpack Compose by calling the Composer directly.
 * NotificationContent lays out a clickable outer column. Its header row holds an optional icon, a
 * column with title and status texts, and optional trailing content, and optional bottom content
 * follows the header. NotificationContent hands the icon and title to NotificationIcon and
 * NotificationTitle, passing its own per-argument change bits down so those calls can skip work.
 * All three methods follow one protocol: build a dirty bitmask from the caller's change flags,
 * skip the body when nothing changed, otherwise emit groups and nodes in strictly nested start/end
 * order, and finally register a restart lambda that calls the method again.
 */
package app.di;

import java.util.Arrays;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.TextKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

/**
 * Holds only static composable functions and keeps no state of its own, so every value a call
 * needs comes from its arguments or from composition locals read through the Composer.
 */
public final class JsonWriter2 {

    /**
     * Takes thirteen content arguments, then the Composer, two change bitmasks and a defaults
     * bitmask; bit n of defaults set marks argument n as omitted, from bit 0 for icon to bit 12
     * for tag. changed covers the first ten arguments with three bits each, starting at bit 1, and
     * changed1 covers trailingContent, bottomContent and tag the same way. Bit 0 of changed forces
     * the body to run. A null icon or title leaves that part out.
     */
    public static final void NotificationContent(final Integer icon, Color backgroundColor, Color contentColor, Severity severity, ActiveState activeState, PaddingValues padding, final String title, String status, Color statusColor, Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> trailingContent, Function2<? super Composer, ? super Integer, Unit> bottomContent, String tag, Composer composer, final int changed, final int changed1, final int defaults) {
        // Opens the restart group that endRestartGroup closes at the end on both the run and the
        // skip path; the integer is this group's key.
        Composer composerStartRestartGroup = composer.startRestartGroup(1427879400);
        // dirty collects a 3-bit code per argument: 2 when the composer reports the value
        // unchanged, 4 when it changed, and 6 when the argument was omitted. Slots the caller
        // already filled in changed are copied as they are.
        int dirty;
        // An omitted icon is marked 6 without any comparison; for example, defaults = 1 and
        // changed = 0 give dirty = 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Compares only when the caller left bits 1 to 3 of changed (mask 14) at 0.
            // composer.changed also stores the new value, so these calls must run in the same
            // order on every pass.
            dirty = (composerStartRestartGroup.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later argument repeats the pattern three bits higher. The mask is 14 shifted left
        // by 3 per argument (112, 896, 7168, ...), and the marks 2, 4 and 6 shift the same way,
        // for example 16, 32 and 48 for backgroundColor.
        int backgroundDefault = defaults & 2;
        if (backgroundDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(backgroundColor) ? 32 : 16;
        }
        int contentColorDefault = defaults & 4;
        if (contentColorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(contentColor) ? 256 : 128;
        }
        int severityDefault = defaults & 8;
        if (severityDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(severity) ? 2048 : 1024;
        }
        int activeStateDefault = defaults & 16;
        if (activeStateDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(activeState) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerStartRestartGroup.changed(padding) ? 131072 : 65536;
        }
        // title has a defaults bit (64) but gets no substitute value below; omitting it only marks
        // its slot as 6 << 18 = 1572864.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 1048576 : 524288;
        }
        int statusDefault = defaults & 128;
        if (statusDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerStartRestartGroup.changed(status) ? 8388608 : 4194304;
        }
        int statusColorDefault = defaults & 256;
        if (statusColorDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerStartRestartGroup.changed(statusColor) ? 67108864 : 33554432;
        }
        int onClickDefault = defaults & 512;
        if (onClickDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerStartRestartGroup.changed((Object) onClick) ? 536870912 : 268435456;
        }
        int trailingDefault = defaults & 1024;
        // One int holds ten 3-bit slots plus the force bit, so the last three arguments use a
        // second mask, dirty1, which is laid out from bit 1 again.
        int dirty1;
        if (trailingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(trailingContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int bottomDefault = defaults & 2048;
        if (bottomDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerStartRestartGroup.changed(bottomContent) ? 32 : 16;
        }
        int tagDefault = defaults & 4096;
        if (tagDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerStartRestartGroup.changed(tag) ? 256 : 128;
        }
        // Hold the values actually in effect. The restart lambda captures them, so they are
        // assigned on both the run path and the skip path.
        final Color resolvedBackground;
        final Color resolvedContentColor;
        final Severity resolvedSeverity;
        final ActiveState resolvedActiveState;
        final PaddingValues resolvedPadding;
        final String resolvedStatus;
        final Color resolvedStatusColor;
        final Function0<Unit> resolvedOnClick;
        final Function2<? super Composer, ? super Integer, Unit> resolvedTrailing;
        final Function2<? super Composer, ? super Integer, Unit> resolvedBottom;
        final String resolvedTag;
        // Skip test. The mask keeps bit 0 plus the lowest and highest bit of each slot, and
        // 306783378 (0x12492492) is the pattern in which every one of the ten slots has only its
        // lowest bit set, which codes 2 and 6 give. The body is therefore skipped only when no
        // argument changed, the force bit is clear and the composer allows skipping; dirty1 is
        // tested the same way with 731 and 146. Example: a changed argument has code 4, whose
        // lowest slot bit is clear, so the inequality holds and the body runs.
        if ((dirty & 1533916891) != 306783378 || (dirty1 & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
            // Defaults are applied only on this path. A null background, content color, padding or
            // status color makes the code below fall back to a theme color or a resource.
            resolvedBackground = backgroundDefault != 0 ? null : backgroundColor;
            resolvedContentColor = contentColorDefault != 0 ? null : contentColor;
            resolvedSeverity = severityDefault != 0 ? Severity.NONE : severity;
            resolvedActiveState = activeStateDefault != 0 ? ActiveState.ACTIVE : activeState;
            resolvedPadding = paddingDefault != 0 ? null : padding;
            // A status that is omitted or passed as null hides the status text entirely.
            resolvedStatus = statusDefault != 0 ? null : status;
            resolvedStatusColor = statusColorDefault != 0 ? null : statusColor;
            resolvedOnClick = onClickDefault != 0 ? null : onClick;
            resolvedTrailing = trailingDefault != 0 ? null : trailingContent;
            resolvedBottom = bottomDefault != 0 ? null : bottomContent;
            // An omitted tag becomes an empty string, and every tag below is built by appending a
            // suffix to this value.
            resolvedTag = tagDefault != 0 ? "" : tag;
            Modifier modifierCompanion = Modifier.Companion;
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            // The click wrapper is rebuilt only when onClick differs from the last pass or nothing
            // has been stored yet. Otherwise the stored wrapper is reused, so clickable receives
            // the same object across recompositions.
            boolean onClickChanged = composerStartRestartGroup.changed((Object) resolvedOnClick);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Wraps the possibly null onClick so clickable gets a non-null function; with no
                // onClick, invoking it does nothing and returns Unit.
                objRememberedValue = new Function0<Unit>() {
                    private Function0<Unit> onDismiss;

                    {
                        // Copied from resolvedOnClick when the wrapper is created, so a new
                        // onClick takes effect only through the rebuild above.
                        this.onDismiss = resolvedOnClick;
                    }

                    @Override
                    public final Unit invoke() {
                        Function0<Unit> function = this.onDismiss;
                        if (function != null) {
                            function.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Stores the new wrapper in the current slot so the next pass gets it back from
                // rememberedValue.
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierClickable = ComposeJava.clickable(modifierCompanion, true, null, null, (Function0) objRememberedValue);
            // checkNotNullParameter throws when its value is null, so a tag passed explicitly as
            // null fails here, before any semantics block is built.
            Intrinsics.checkNotNullParameter(modifierClickable, "<this>");
            Intrinsics.checkNotNullParameter(resolvedTag, "tag");
            // The outer column's semantics block gets the plain tag; the nested parts get the tag
            // with suffixes such as "icon", "title" and "status".
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierClickable, false, (Function1) new ClickActionLambda(resolvedTag));

            // Outer column
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // The outer column stacks its children from the top, aligned to the start: first the
            // header row, then any bottom content.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy outerMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density outerDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection outerLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration outerViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> outerFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerMaterializer = LayoutKt.materializerOf(modifierSemantics);
            // Nodes can only be emitted with an Applier in place; otherwise composition stops here
            // with an IllegalStateException.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // Creates a layout node from the constructor factory only while the composer is
            // inserting, and reuses the existing node on recomposition. The updaterSet calls that
            // follow write to this current node, so they must come after it and before any
            // children.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(outerFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.updaterSet(composerStartRestartGroup, outerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, outerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, outerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, outerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            // Applies the outer modifier chain (clickable plus semantics) to the node just set up.
            // Everything emitted from here until the matching endNode becomes its child.
            ComposeJava.materialize(outerMaterializer, composerStartRestartGroup, 0);
            // These groups, like every start in this method, are closed in reverse order further
            // down. An unmatched start or end would misalign every later group in the slot table.
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);

            // Header row with card background
            Modifier modifierBackground = ComposeJava.background(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(2131165296, composerStartRestartGroup, 0)), ColorResources_androidKt.colorResource(2131099962, composerStartRestartGroup, 0), RoundedCornerShapeKt.getCircleShape());
            Alignment.Vertical headerAlignment = Alignment.Companion.getCenterVertically();
            // Children are centered vertically and spread with space-between, which puts the
            // weighted content row first and the trailing content at the far end.
            Arrangement.HorizontalOrVertical headerArrangement = Arrangement.INSTANCE.getSpaceBetween();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) headerArrangement, headerAlignment, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> headerFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.materializerOf(modifierBackground);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(headerFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.updaterSet(composerStartRestartGroup, headerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, headerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, headerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, headerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(headerMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-678309503);

            // Weighted row holding the icon and the texts
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Arrangement.Horizontal contentArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical contentAlignment = Alignment.Companion.getCenterVertically();
            // Weight 1 with fill set to true gives the content row all the width the trailing
            // content leaves in the header row.
            Modifier modifierWeight = rowScope.weight(Modifier.Companion, 1.0f, true);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy contentMeasurePolicy = RowKt.rowMeasurePolicy(contentArrangement, contentAlignment, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection contentLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> contentFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.materializerOf(modifierWeight);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(contentFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.updaterSet(composerStartRestartGroup, contentMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, contentDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, contentLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, contentViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(contentMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-678309503);
            RowScope rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // The optional icon sits in its own replaceable group, so it appearing or disappearing
            // doesn't shift the slots of the text column that follows.
            composerStartRestartGroup.startReplaceableGroup(1358941770);
            // icon is a boxed Integer that is unboxed for NotificationIcon; a null icon drops the
            // whole icon box.
            if (icon != null) {
                // The flags passed down keep the caller's slots for background, content color,
                // severity, active state and padding, which sit at the same positions in
                // NotificationIcon. The tag slot moves from dirty1 bits 7 to 9 up 12 bits to bits
                // 19 to 21, NotificationIcon's seventh slot. The icon slot stays 0, so
                // NotificationIcon compares the id itself. Example: a changed tag is 4 << 6 = 256
                // in dirty1 and becomes 1048576, NotificationIcon's changed mark for tag.
                JsonWriter2.NotificationIcon(icon.intValue(), resolvedBackground, resolvedContentColor, resolvedSeverity, resolvedActiveState, resolvedPadding, resolvedTag, composerStartRestartGroup, dirty & 57344 | (dirty & 112 | dirty & 896 | dirty & 7168) | 458752 & dirty | 3670016 & dirty1 << 12, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceableGroup();

            // Column with title and status texts
            Modifier modifierAlign = rowScopeInstance2.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
            // The text column is centered vertically in the content row and padded with the same
            // two dimension resources as the header row, in the same order.
            float fDimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165296, composerStartRestartGroup, 0);
            Modifier modifierPadding = ComposeJava.padding(modifierAlign, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), fDimensionResource);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.Vertical textTop = Arrangement.INSTANCE.getTop();
            MeasurePolicy textMeasurePolicy = ColumnKt.columnMeasurePolicy(textTop, Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density textDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection textLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration textViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> textFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textMaterializer = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(textFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.updaterSet(composerStartRestartGroup, textMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, textDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, textLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, textViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(textMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            composerStartRestartGroup.startReplaceableGroup(1961854044);
            // A null title leaves out only the title text; the spacer and the status below are
            // still handled.
            if (title != null) {
                // Passes only the tag slot: dirty1 >> 3 moves bits 7 to 9 down to bits 4 to 6, and
                // & 112 keeps them as NotificationTitle's second slot. The title slot stays 0, so
                // NotificationTitle compares the title itself.
                JsonWriter2.NotificationTitle(title, resolvedTag, composerStartRestartGroup, dirty1 >> 3 & 112);
                Unit unit2 = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The spacer is emitted whether or not the title or status is present, so the gap is
            // always part of the column.
            SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1046038499);
            if (resolvedStatus != null) {
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getCaption();
                // Status text uses the theme's caption style but sets its own sizes. Each is a
                // packed TextUnit whose upper 32 bits hold the unit marker 1 (sp) and whose lower
                // 32 bits hold the float bits. For example, 16f has the bits 0x41800000, giving
                // 0x1_41800000 for a 16 sp line height, and 10f gives 0x1_41200000 for a 10 sp
                // font.
                long lineHeight = (0x100000000L | Float.floatToIntBits(16.0F) & 0xffffffffL);
                long fontSize = (0x100000000L | Float.floatToIntBits(10.0F) & 0xffffffffL);
                composerStartRestartGroup.startReplaceableGroup(1961854706);
                long statusTextColor;
                // A null status color falls back to a color resource. The branch has its own group
                // because colorResource is called on only one side.
                if (resolvedStatusColor == null) {
                    statusTextColor = ColorResources_androidKt.colorResource(2131099797, composerStartRestartGroup, 0);
                } else {
                    statusTextColor = ComposeJava.colorValue(resolvedStatusColor);
                }
                composerStartRestartGroup.endReplaceableGroup();
                Modifier statusModifier = Modifier.Companion;
                // The status text's semantics block gets the card tag with "status" appended.
                String statusTag = resolvedTag + "status";
                Intrinsics.checkNotNullParameter(statusModifier, "<this>");
                Intrinsics.checkNotNullParameter(statusTag, "tag");
                ComposeJava.text(resolvedStatus, SemanticsModifierKt.semantics(statusModifier, false, (Function1) new ClickActionLambda(statusTag)), statusTextColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, textStyle, composerStartRestartGroup, 3072, 6, 31728);
                Unit unit3 = Unit.INSTANCE;
            }
            // From here the groups and nodes close innermost first: the status group, then the
            // text column's groups and node, then the content row's groups and node.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Trailing content runs inside the header row after the weighted content row has
            // closed, so it is the row's last child; it receives 0 as its change flags.
            composerStartRestartGroup.startReplaceableGroup(-1221462664);
            if (resolvedTrailing != null) {
                resolvedTrailing.invoke(composerStartRestartGroup, 0);
                Unit unit4 = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the header row: its two inner groups, its node and its two outer groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Bottom content runs inside the outer column after the header row, so it stacks below
            // it; a null bottomContent leaves only the header.
            if (resolvedBottom != null) {
                resolvedBottom.invoke(composerStartRestartGroup, 0);
                Unit unit5 = Unit.INSTANCE;
            }
            // Closes the outer column's groups and node, ending with the group opened just before
            // the column measure policy.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // Skip path: the composer jumps over this group's stored content and the previous
            // layout stays. The raw arguments are kept so the restart lambda passes them back
            // together with the same defaults mask.
            composerStartRestartGroup.skipToGroupEnd();
            resolvedBackground = backgroundColor;
            resolvedContentColor = contentColor;
            resolvedSeverity = severity;
            resolvedActiveState = activeState;
            resolvedPadding = padding;
            resolvedStatus = status;
            resolvedStatusColor = statusColor;
            resolvedOnClick = onClick;
            resolvedTrailing = trailingContent;
            resolvedBottom = bottomContent;
            resolvedTag = tag;
        }
        // endRestartGroup returns null when there is nothing to restart, and then no lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer restartComposer, int ignored) {
                    // Calls this method again with the values in effect and the original defaults
                    // mask, so omitted arguments are resolved the same way. changed | 1 sets bit
                    // 0, which the skip test rejects, so the body runs.
                    JsonWriter2.NotificationContent(icon, resolvedBackground, resolvedContentColor, resolvedSeverity, resolvedActiveState, resolvedPadding, title, resolvedStatus, resolvedStatusColor, resolvedOnClick, resolvedTrailing, resolvedBottom, resolvedTag, restartComposer, changed | 1, changed1, defaults);
                }

                // Bridges the boxed Integer form of Function2 to the int overload above.
                @Override
                public final Unit invoke(Composer restartComposer, Integer value) {
                    invoke(restartComposer, value.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a 56 dp box with the icon painter centered on a background in the medium shape. When
     * severity is set and is not NONE, a severity badge goes at the box's bottom end. Colors
     * depend on activeState: ACTIVE uses backgroundColor or the theme's primary color, and any
     * other state uses contentColor or color resources. The arguments and masks follow
     * NotificationContent's layout, with seven slots and seven defaults bits.
     */
    static final void NotificationIcon(final int icon, final Color backgroundColor, final Color contentColor, Severity severity, ActiveState activeState, final PaddingValues padding, final String tag, Composer composer, final int changed, final int defaults) {
        // Starts as the argument and is replaced only when padding is null, so a caller's padding
        // is used as given.
        PaddingValues resolvedPadding = padding;
        Composer composerStartRestartGroup = composer.startRestartGroup(-217215902);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(backgroundColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(contentColor) ? 256 : 128;
        }
        int severityDefault = defaults & 8;
        // Severity and active state may get their defaults below; the restart lambda captures
        // whatever these variables hold afterwards.
        Severity resolvedSeverity = severity;
        if (severityDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(severity) ? 2048 : 1024;
        }
        int activeStateDefault = defaults & 16;
        ActiveState resolvedActiveState = activeState;
        if (activeStateDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(activeState) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(padding) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(tag) ? 1048576 : 524288;
        }
        // Same skip test as in NotificationContent, for seven slots. 2995931 keeps bit 0 plus the
        // lowest and highest bit of each slot, and 599186 requires every lowest bit set and every
        // highest bit clear.
        if ((dirty & 2995931) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (severityDefault != 0) {
                resolvedSeverity = Severity.NONE;
            }
            if (activeStateDefault != 0) {
                resolvedActiveState = ActiveState.ACTIVE;
            }
            // Fixes the box at 56 dp; the icon and the badge are laid out inside this size.
            Modifier modifierSize = ComposeJava.size(Modifier.Companion, DpKt.getDp(56.0F));
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // Box children are centered, which is where the icon goes; the badge overrides this
            // with its own alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierSize);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.updaterSet(composerStartRestartGroup, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(materializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierCompanion = Modifier.Companion;
            long iconBackground;
            // ACTIVE: an explicit backgroundColor wins; otherwise the theme's primary color is
            // passed through colorCopy with 0.08. Each branch has its own group key because theme
            // and resource reads happen only on some paths.
            if (resolvedActiveState == ActiveState.ACTIVE) {
                composerStartRestartGroup.startReplaceableGroup(322771198);
                if (backgroundColor == null) {
                    iconBackground = ComposeJava.colorCopy(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0)), 0.08f);
                } else {
                    iconBackground = ComposeJava.colorValue(backgroundColor);
                }
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                // Not ACTIVE: the fill comes from contentColor when given, otherwise from a color
                // resource passed through colorCopy with 0.12; backgroundColor is not used on this
                // path.
                composerStartRestartGroup.startReplaceableGroup(322771355);
                iconBackground = contentColor == null ? ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099796, composerStartRestartGroup, 0), 0.12f) : ComposeJava.colorValue(contentColor);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // The shape comes from a freshly built Shapes(), not from MaterialTheme's shapes.
            Modifier modifierBackground = ComposeJava.background(modifierCompanion, iconBackground, (Shape) new Shapes().getMedium());
            composerStartRestartGroup.startReplaceableGroup(322771576);
            // A null padding is replaced by the same value from one dimension resource on all four
            // sides. The group is entered on every pass, so the conditional resource read has a
            // fixed place.
            if (padding == null) {
                float fDimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0);
                resolvedPadding = ComposeJava.paddingValues(fDimensionResource, fDimensionResource, fDimensionResource, fDimensionResource);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Padding comes after the background, so the background covers the whole area and the
            // icon is inset by the padding.
            Modifier modifierPadding = PaddingKt.padding(modifierBackground, resolvedPadding);
            String iconTag = tag + "icon";
            Intrinsics.checkNotNullParameter(modifierPadding, "<this>");
            Intrinsics.checkNotNullParameter(iconTag, "tag");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierPadding, false, (Function1) new ClickActionLambda(iconTag));
            long tint;
            // Tint follows the same ACTIVE test: the theme's primary color when active, a color
            // resource otherwise.
            if (resolvedActiveState == ActiveState.ACTIVE) {
                composerStartRestartGroup.startReplaceableGroup(322771889);
                tint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0));
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(322771932);
                tint = ColorResources_androidKt.colorResource(2131099794, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // icon is a drawable resource id from the caller. The same string resource is loaded
            // here for the icon and again for the badge, and checkNotNullExpressionValue throws if
            // getString returns null.
            Painter iconPainter = PainterResources_androidKt.painterResource(icon, composerStartRestartGroup, 0);
            String string = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            ComposeJava.icon(iconPainter, string, modifierSemantics, tint, composerStartRestartGroup, 8, 0);
            // No badge for a null or NONE severity. WARNING selects one drawable and the tag
            // suffix "warningbadge"; every other value selects the second drawable and
            // "errorbadge".
            if (resolvedSeverity != null && resolvedSeverity != Severity.NONE) {
                // The 2 dp padding comes before the 16 dp size, so the badge takes 20 dp of the
                // box with a 16 dp image, aligned to the bottom end.
                Modifier badgeSize = ComposeJava.size(ComposeJava.padding(Modifier.Companion, DpKt.getDp(2.0F)), DpKt.getDp(16.0F));
                Modifier badgeModifier = boxScope.align(badgeSize, Alignment.Companion.getBottomEnd());
                String badgeTag;
                if (resolvedSeverity == Severity.WARNING) {
                    badgeTag = tag + "warningbadge";
                } else {
                    badgeTag = tag + "errorbadge";
                }
                Intrinsics.checkNotNullParameter(badgeModifier, "<this>");
                Intrinsics.checkNotNullParameter(badgeTag, "tag");
                Modifier badgeSemantics = SemanticsModifierKt.semantics(badgeModifier, false, (Function1) new ClickActionLambda(badgeTag));
                Painter badgePainter = PainterResources_androidKt.painterResource(resolvedSeverity == Severity.WARNING ? 2131231226 : 2131231222, composerStartRestartGroup, 0);
                String badgeDescription = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(badgeDescription, "resources.getString(id)");
                // Fit scaling keeps the whole badge drawable visible within its 16 dp area.
                ImageKt.Image(badgePainter, badgeDescription, badgeSemantics, null, ContentScale.Companion.getFit(), 0.0f, null, composerStartRestartGroup, 24584, 104);
            }
            // Closes the box content groups, the box node and its two outer groups, in reverse
            // order of opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        // Captured after the branch so the restart receives the resolved severity and active
        // state. Because defaults is passed back as well, set default bits still reapply the
        // defaults.
        final Severity severityForRestart = resolvedSeverity;
        final ActiveState activeStateForRestart = resolvedActiveState;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer restartComposer, int ignored) {
                    // Passes the original padding, not the one built from the resource, so a null
                    // padding is resolved again on restart; changed | 1 forces the body to run.
                    JsonWriter2.NotificationIcon(icon, backgroundColor, contentColor, severityForRestart, activeStateForRestart, padding, tag, restartComposer, changed | 1, defaults);
                }

                @Override
                public final Unit invoke(Composer restartComposer, Integer value) {
                    invoke(restartComposer, value.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the title in the theme's subtitle1 style with a semantics block built from the tag
     * plus "title". It has two arguments and two slots, and no defaults mask.
     */
    static final void NotificationTitle(final String title, final String tag, Composer composer, final int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(1870404410);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(tag) ? 32 : 16;
        }
        // 91 keeps bit 0 and the lowest and highest bits of both slots. 18 means both lowest bits
        // set and both highest bits clear, so skipping needs both arguments unchanged and no
        // forced run.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getSubtitle1();
            Modifier titleModifier = Modifier.Companion;
            String titleTag = tag + "title";
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter(titleTag, "tag");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda(titleTag));
            // dirty & 14 forwards only the title's slot, which is also the position of text's
            // first argument; all other values are passed as zero or null.
            ComposeJava.text(title, modifierSemantics, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composerStartRestartGroup, dirty & 14, 0, 32764);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer restartComposer, int ignored) {
                    // changed | 1 sets the force bit, so the restarted call fails the skip test
                    // and redraws the title.
                    JsonWriter2.NotificationTitle(title, tag, restartComposer, changed | 1);
                }

                @Override
                public final Unit invoke(Composer restartComposer, Integer value) {
                    invoke(restartComposer, value.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
