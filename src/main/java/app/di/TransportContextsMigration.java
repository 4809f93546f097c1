/*
 * Builds two Compose UI pieces by driving the Composer directly. ContextButton is a clickable row
 * with an info icon and caption-styled text. ContextIconButton is a full-width panel on a colored
 * background holding an icon-and-title row, a body text looked up by resource id and optional
 * caller content. Both follow one sequence: open a restart group, fold each argument's change
 * state into a bit field, and skip when nothing changed. Otherwise they emit layout nodes in
 * nested groups. Finally they close the group and give the runtime a lambda that reruns the call.
 */
package app.di;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

/**
 * Two composable functions that use the same restart-group and changed-bit conventions, exposed
 * as a single shared instance (its transport_contexts migration is TransportContextsExtrasMigration).
 */
public final class TransportContextsMigration {
    public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

    /**
     * i holds per-argument change state in three-bit slots: text in bits 1-3, modifier in bits 4-6
     * and onClick in bits 7-9, with bit 0 forcing recomposition. i2 flags arguments left at their
     * default: bit 0 text, bit 1 modifier, bit 2 onClick.
     */
    public static final void ContextButton(String str, Modifier modifier, Function0<Unit> function0, Composer composer, int i, int i2) {
        int i3;
        Composer composer2;
        String str2 = str;
        Modifier modifier2 = modifier;
        Function0<Unit> function02 = function0;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        // Every path except the applier failure reaches endRestartGroup below, which balances this
        // start.
        Composer startRestartGroup = composer.startRestartGroup(-1940127022);
        // A defaulted argument is marked static (6). If the caller sent no state for text (slot
        // 0), changed() compares with the last composition and records different (4) or same (2).
        // A non-zero slot from the caller is kept as given.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(str2) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Same scheme for modifier, three bits higher: 48 static, 32 different, 16 same.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        }
        // And for onClick, six bits higher: 384 static, 256 different, 128 same.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed((Object) function02) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low two bits of each slot, and the result equals 146 (2 |
        // 16 | 128) only when the force bit is clear and every argument is same or static.
        // Example: a changed text gives 4 | 16 | 128 = 148, and 148 & 731 = 144, so the body runs.
        // A static text gives 6 & 731 = 2 and still allows a skip. Skipping also needs the
        // composer to report that it can skip.
        if ((i3 & 731) != 146 || !startRestartGroup.getSkipping()) {
            // The default is substituted only on the composing path; the rerun lambda gets the
            // same default bits and substitutes again.
            if ((i2 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Replaceable group around a remembered value, so the stored wrapper has a fixed slot
            // in this call.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed((Object) function02);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The wrapper is rebuilt when onClick differs from last time or when the slot still
            // holds the composer's Empty marker (first composition). Otherwise the stored wrapper
            // is reused, so an unchanged onClick keeps the same Function0 object across
            // recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards to the caller's onClick and returns Unit, so ComposeJava.clickable gets
                // one Function0 object per distinct onClick.
                final class ContextButtonOnClick extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        this.onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    ContextButtonOnClick(Function0<Unit> onClick) {
                        super(0);
                        this.onClick = onClick;
                    }
                }

                rememberedValue = new ContextButtonOnClick(function02);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The caller's modifier, extended by ComposeJava.clickable with the remembered
            // wrapper, is the chain the row node is materialized with.
            Modifier clickable = ComposeJava.clickable(modifier2, true, null, null, (Function0) rememberedValue);
            // Row layout: children start at the start edge and are centered vertically. The
            // measure policy is computed before the node exists so it can be set on it.
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here, so the node gets the values in scope for this call.
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickable);
            // The node is emitted only when the composer's applier is an Applier; otherwise
            // IllegalStateException is thrown.
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startReusableNode();
                // On first composition (inserting) a new ComposeUiNode is created with the
                // constructor; on recomposition the node already at this position is reused.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                // The four updaterSet calls push measure policy, density, layout direction and
                // view configuration onto the node, between disableReusing and enableReusing.
                startRestartGroup.disableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                ComposeJava.updaterSet(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                // Applies the modifier chain to the node before its children are emitted.
                ComposeJava.materialize(materializer, startRestartGroup, 0);
                // Two groups wrap the row's children; they are the first two closed below, before
                // endNode.
                startRestartGroup.startReplaceableGroup(2058660585);
                startRestartGroup.startReplaceableGroup(-678309503);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Filled info icon, tinted with a color resource and padded by a dimension
                // resource.
                ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                long iconTint = ColorResources_androidKt.colorResource(2131099711, startRestartGroup, 0);
                ComposeJava.icon(icon, null, ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0f), iconTint, startRestartGroup, 48, 0);
                long textColor = ColorResources_androidKt.colorResource(2131099711, startRestartGroup, 0);
                // Same color resource as the icon tint, with the theme's caption style. i3 & 14
                // forwards only this call's change slot for text, in bits 1-3.
                ComposeJava.text(str2, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getCaption(), startRestartGroup, i3 & 14, 0, 32762);
                // Ends pair with starts in reverse order: two content groups, the node, then the
                // layout group and the row group.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                composer2 = startRestartGroup;
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            // Nothing changed and skipping is allowed, so the runtime keeps the content emitted
            // last time for this whole group.
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        }
        // A non-null scope means the runtime may rerun this call by itself; registering the lambda
        // lets it do so with the same arguments.
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Holds the arguments as received, with modifier after default substitution, plus the
            // original change and default bits.
            final class ContextButtonContent extends Lambda implements Function2 {
                private String text;
                private Modifier modifier;
                private Function0<Unit> onClick;
                private int changed;
                private int defaults;

                ContextButtonContent(String str, Modifier modifier, Function0<Unit> function0, int i, int i2) {
                    super(2);
                    this.text = str;
                    this.modifier = modifier;
                    this.onClick = function0;
                    this.changed = i;
                    this.defaults = i2;
                }

                @Override
                public final Object invoke(Object composer1, Object num) {
                    // Or-ing 1 sets the force bit, so a rerun never takes the skip branch: 146 | 1
                    // = 147 fails the test.
                    ContextButton(this.text, this.modifier, this.onClick, (Composer) composer1, this.changed | 1, this.defaults);
                    return Unit.INSTANCE;
                }
            }

            ContextButtonContent contentBlock2 = new ContextButtonContent(str, modifier2, function02, i, i2);
            endRestartGroup2.updateScope(contentBlock2);
        }
        return;
    }

    /**
     * Same convention: i is a string resource id (bits 1-3), function2 is optional content (bits
     * 4-6) and modifier is in bits 7-9. Default bit 1 makes the content null and bit 2 makes the
     * modifier Modifier.Companion. The default bit for i only marks it static; i is still used as
     * passed.
     */
    public static final void ContextIconButton(int i, Function2<? super Composer, ? super Integer, Unit> function2, Modifier modifier, Composer composer, int i2, int i3) {
        int i4;
        Composer composer2;
        Function2 function32 = function2;
        Modifier modifier2 = modifier;
        Composer startRestartGroup = composer.startRestartGroup(174913235);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            // i is an int, so changed(i) compares the id value itself: the same id on
            // recomposition records same (2).
            i4 = i2 | (startRestartGroup.changed(i) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= startRestartGroup.changed((Object) function32) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= startRestartGroup.changed(modifier2) ? 256 : 128;
        }
        // Same skip test as ContextButton. Example: a new modifier gives 2 | 16 | 256 = 274, and
        // 274 & 731 = 18, so the body runs.
        if ((i4 & 731) != 146 || !startRestartGroup.getSkipping()) {
            if ((i3 & 2) != 0) {
                // A null content is not invoked further down, so the panel then ends after the
                // body text.
                function32 = null;
            }
            if ((i3 & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Panel modifier chain, in order: the caller's modifier, a color-resource background
            // in a rectangle shape, padding from a dimension resource, then full width (fraction
            // 1.0).
            Modifier modifier3 = SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.background(modifier2, ColorResources_androidKt.colorResource(2131099811, startRestartGroup, 0), RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0)), 1.0F);
            // Column group: children centered vertically and horizontally. The node sequence from
            // ContextButton follows twice, nested: a column node, and inside it a row node.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier3);
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                ComposeJava.updaterSet(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                ComposeJava.materialize(materializer, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                startRestartGroup.startReplaceableGroup(-1163856341);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // Inner row on a bare Modifier.Companion, start-arranged and vertically centered,
                // holding the icon and title.
                startRestartGroup.startReplaceableGroup(693286680);
                Modifier rowModifier = Modifier.Companion;
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection rowLayoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                // Same applier check for the inner node, written as an early throw.
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                ComposeJava.updaterSet(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(startRestartGroup, rowDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(startRestartGroup, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(startRestartGroup, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                ComposeJava.materialize(rowMaterializer, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                startRestartGroup.startReplaceableGroup(-678309503);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                long iconTint = ColorResources_androidKt.colorResource(2131099711, startRestartGroup, 0);
                ComposeJava.icon(icon, null, ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0f), iconTint, startRestartGroup, 48, 0);
                // Title from a fixed string resource in the theme's h6 style with no explicit
                // color.
                String string = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952602);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getH6(), startRestartGroup, 0, 0, 32766);
                // These four ends close only the inner row; the column's groups and node stay open
                // for the body text and content below.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                // Body text from the caller's id i. An id that does not resolve makes getString
                // throw Resources.NotFoundException.
                String string2 = Resources_androidKt.resources(startRestartGroup, 0).getString(i);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody1();
                // Body1 style, padded by the same dimension resource used for the panel.
                ComposeJava.text(string2, ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, startRestartGroup, 0, 0, 32764);
                if (function32 != null) {
                    // Caller content is composed last inside the column. (i4 >> 3) & 14 moves its
                    // slot from bits 4-6 down to bits 1-3: with content different, i4 has 32, and
                    // 32 >> 3 = 4, 4 & 14 = 4.
                    function32.invoke(startRestartGroup, i4 >> 3 & 14);
                }
                // Closes the column's two content groups, its node, then its layout and column
                // groups.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                composer2 = startRestartGroup;
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            // Skip path: the panel emitted last time is kept as is.
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Holds the id, the content (already null if defaulted), the modifier and the original
            // bits. invoke reruns with bit 0 set, so the skip test fails (146 | 1 = 147).
            final class ContextIconButtonContent extends Lambda implements Function2 {
                private int textResId;
                private Function2<Composer, Integer, Unit> content;
                private Modifier modifier;
                private int changed;
                private int defaults;

                ContextIconButtonContent(int i, Function2<? super Composer, ? super Integer, Unit> function2, Modifier modifier, int i2, int i3) {
                    super(2);
                    this.textResId = i;
                    this.content = (Function2<Composer, Integer, Unit>) function2;
                    this.modifier = modifier;
                    this.changed = i2;
                    this.defaults = i3;
                }

                @Override
                public final Object invoke(Object composer1, Object num) {
                    ContextIconButton(this.textResId, this.content, this.modifier, (Composer) composer1, this.changed | 1, this.defaults);
                    return Unit.INSTANCE;
                }
            }

            ContextIconButtonContent contentBlock2 = new ContextIconButtonContent(i, function32, modifier2, i2, i3);
            endRestartGroup2.updateScope(contentBlock2);
        }
        return;
    }

    /**
     * Private, so INSTANCE is the only instance; both functions are static and do not use it.
     */
    private TransportContextsMigration() {
    }
}
