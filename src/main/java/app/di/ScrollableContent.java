/*
 * Builds a Compose layout: a box holding a column whose upper part is an inner column that scrolls
 * vertically and takes all height left over, and whose lower part is caller content emitted after
 * it. content first merges the caller's change bits and default flags into one mask and fills in
 * any defaulted parameters. It then emits three nested layout nodes (box, outer column, inner
 * scrolling column), each opened and closed in strict group order on the same composer. The inner
 * column reports size changes through a remembered callback that runs onReset. After the body it
 * registers a Restart lambda so the runtime can recompose with the same arguments.
 */
package app.di;

import androidx.compose.foundation.layout.SizeKt;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable host laying out a vertically scrolling area above content that stays fixed.
 */
public final class ScrollableContent {
    /**
     * Shared instance; content is static, so callers do not need it to reach the composable.
     */
    public static final ScrollableContent INSTANCE = new ScrollableContent();

    /**
     * Composable entry point. changed packs one 3-bit slot per parameter starting at bit 1
     * (scrollState mask 14, modifier 112, onReset 896, and so on up to scrollingContent 3670016).
     * Bit i of defaults asks for the default of parameter i.
     */
    public static final void content(ScrollState scrollState, Modifier modifier, Function0<Unit> onReset,
            boolean padded, Arrangement.Vertical verticalArrangement,
            Function2<? super Composer, ? super Integer, Unit> nonScrollingContent,
            Function2<? super Composer, ? super Integer, Unit> scrollingContent,
            Composer composer, int changed, int defaults) {
        // Despite its name, this collects the change state of all seven parameters, not only the
        // modifier.
        int modifierMask;
        // Only these three are null-checked; modifier, onReset and verticalArrangement may be
        // replaced by defaults further down.
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(nonScrollingContent, "nonScrollingContent");
        Intrinsics.checkNotNullParameter(scrollingContent, "scrollingContent");
        // The key 124016570 identifies this restartable group; the endRestartGroup call at the end
        // of the method closes it.
        Composer restartComposer = composer.startRestartGroup(124016570);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted slot is filled with 6. Otherwise a slot the caller left as 0 becomes 4
            // if the composer sees a new value or 2 if it sees the same one. A slot the caller
            // already filled is kept.
            modifierMask = changed | 6;
        } else if ((changed & 14) == 0) {
            modifierMask = changed | (restartComposer.changed(scrollState) ? 4 : 2);
        } else {
            modifierMask = changed;
        }
        if ((defaults & 2) != 0) {
            // Same scheme shifted three bits per parameter: 48, 32 and 16 are 6, 4 and 2 placed in
            // the modifier slot.
            modifierMask |= 48;
        } else if ((changed & 112) == 0) {
            modifierMask |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            modifierMask |= 384;
        } else if ((changed & 896) == 0) {
            modifierMask |= restartComposer.changed((Object) onReset) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            modifierMask |= 3072;
        } else if ((changed & 7168) == 0) {
            modifierMask |= restartComposer.changed(padded) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            modifierMask |= 24576;
        } else if ((57344 & changed) == 0) {
            modifierMask |= restartComposer.changed(verticalArrangement) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            modifierMask |= 196608;
        } else if ((458752 & changed) == 0) {
            modifierMask |= restartComposer.changed(nonScrollingContent) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            modifierMask |= 1572864;
        } else if ((3670016 & changed) == 0) {
            modifierMask |= restartComposer.changed(scrollingContent) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, that is 2 in each of the seven slots. The
        // whole body is skipped only when the masked bits match that and the composer allows
        // skipping.
        if ((modifierMask & 2995931) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default values for parameters that were not supplied
            if ((defaults & 2) != 0) {
                // Defaults are applied only on the path that actually composes, so a skipped pass
                // leaves the parameters untouched.
                modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f);
            }
            if ((defaults & 4) != 0) {
                onReset = (Function0) NoOpAction.INSTANCE;
            }
            if ((defaults & 8) != 0) {
                padded = true;
            }
            if ((defaults & 16) != 0) {
                Arrangement arrangement = Arrangement.INSTANCE;
                verticalArrangement = Arrangement.INSTANCE.getTop();
            }
            // Outer box layout
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment alignment = Alignment.Companion.getCenter();
            // Moves the modifier's slot down to slot 0 and ORs in 48 for the box's second slot.
            // This mask feeds the box's own skip checks.
            int iconMask2 = (modifierMask >> 3 & 14) | 48;
            restartComposer.startReplaceableGroup(733328855);
            // The outer box centres its child; false means its minimum constraints are not passed
            // on to that child.
            MeasurePolicy measurePolicy1 = BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be written onto the new layout node below.
            Density density1 = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection1 = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration1 = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion1 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor1 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer1 = LayoutKt.materializerOf(modifier);
            int iconMask3 = (((iconMask2 << 3 & 112) << 9) & 7168) | 6;
            // Emitting a layout node needs an Applier behind the composer; otherwise this throws
            // IllegalStateException before any node is started.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restartComposer.startReusableNode();
            // On first composition a fresh node is created from the constructor; on later passes
            // the node already in the slot table is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor1);
            } else {
                restartComposer.useNode();
            }
            // Reusing stays disabled while the node's measure policy and locals are written, and
            // is re-enabled just before the modifier is materialized.
            restartComposer.disableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            // Each value is handed to ComposeJava.updaterSet together with the matching
            // ComposeUiNode setter, in the same order for all three nodes in this method.
            ComposeJava.updaterSet(restartComposer, measurePolicy1, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, density1, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, layoutDirection1, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, viewConfiguration1, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            // Applies the box's modifier (the caller's, or full width by default) to the node just
            // emitted.
            ComposeJava.materialize(materializer1, restartComposer, (iconMask3 >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-2137368960);
            // Skips the box content only when the extracted slot equals 2 and the composer allows
            // skipping.
            if (((iconMask3 >> 9) & 14 & 11) == 2 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                if (((((iconMask2 >> 6) & 112) | 6) & 81) != 16 || !restartComposer.getSkipping()) {
                    Alignment.Companion alignmentCompanion2 = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Modifier baseModifier = (Modifier) Modifier.Companion;
                    restartComposer.startReplaceableGroup(-1114174060);
                    // 2131165298 and 2131165393 are dimension resource ids
                    float startValue = padded
                            ? PrimitiveResources_androidKt.dimensionResource(2131165298, restartComposer, 0)
                            : DpKt.getDp(0.0f);
                    restartComposer.endReplaceableGroup();
                    // The first padding call passes startValue and 0 dp; the second passes 0 and
                    // paddingEnd. Both results are stacked on the same modifier chain.
                    Modifier paddedModifier = ComposeJava.padding(baseModifier, startValue, DpKt.getDp(0.0f));
                    restartComposer.startReplaceableGroup(-1114173937);
                    float paddingEnd = padded
                            ? PrimitiveResources_androidKt.dimensionResource(2131165393, restartComposer, 0)
                            : DpKt.getDp(0.0f);
                    restartComposer.endReplaceableGroup();
                    Modifier scrollModifier = SizeKt.fillMaxWidth(ComposeJava.padding(paddedModifier, 0.0f, paddingEnd), 1.0f);
                    // Column holding the scrolling part and the fixed part
                    restartComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement2 = Arrangement.INSTANCE;
                    // The outer column always uses Top arrangement and centres children
                    // horizontally; the caller's verticalArrangement is used only by the inner
                    // column.
                    MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 0);
                    restartComposer.startReplaceableGroup(-1323940314);
                    Density density2 = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection2 = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion6 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    // The padded, full-width modifier built above becomes the outer column's
                    // modifier.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(scrollModifier);
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor2);
                    } else {
                        restartComposer.useNode();
                    }
                    restartComposer.disableReusing();
                    Intrinsics.checkNotNullParameter(restartComposer, "composer");
                    ComposeUiNode.Companion nodeCompanion7 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, columnPolicy1, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion nodeCompanion8 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, density2, ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion nodeCompanion9 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion nodeCompanion10 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
                    restartComposer.enableReusing();
                    Intrinsics.checkNotNullParameter(restartComposer, "composer");
                    // The outer column passes 0 as its change bits, so nothing from the caller's
                    // mask reaches its modifier.
                    ComposeJava.materialize(materializer2, restartComposer, 0);
                    restartComposer.startReplaceableGroup(2058660585);
                    restartComposer.startReplaceableGroup(-1163856341);
                    // verticalScroll binds the caller's scrollState, with scrolling enabled, no
                    // custom fling and no reversal. weight 1 with fill true gives this column all
                    // the height left after the fixed content is measured.
                    Modifier weightedModifier = ((ColumnScope) ColumnScopeInstance.INSTANCE)
                            .weight(SizeKt.fillMaxWidth(ScrollKt.verticalScroll((Modifier) Modifier.Companion, scrollState, true, null, false), 1.0f), 1.0f, true);
                    // The callback is rebuilt only when onReset differs from last time or nothing
                    // is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    restartComposer.startReplaceableGroup(1157296644);
                    boolean onResetUpdated = restartComposer.changed((Object) onReset);
                    Object callbackWrapper = restartComposer.rememberedValue();
                    if (onResetUpdated || callbackWrapper == Composer.Companion.getEmpty()) {
                        // Calls onReset each time the modifier reports a change
                        final class ResetCallback extends Lambda implements Function1 {
                            private Function0<Unit> callback;

                            @Override
                            public final Object invoke(Object obj) {
                                // Only checks that a size was passed; the size itself is ignored,
                                // so every reported change runs the callback.
                                Intrinsics.checkNotNullParameter((IntSize) obj, "it");
                                callback.invoke();
                                return Unit.INSTANCE;
                            }

                            ResetCallback(Function0<Unit> callback) {
                                super(1);
                                this.callback = callback;
                            }
                        }
                        callbackWrapper = (Function1) new ResetCallback(onReset);
                        restartComposer.updateRememberedValue(callbackWrapper);
                    }
                    restartComposer.endReplaceableGroup();
                    // onSizeChanged runs the remembered callback, and therefore onReset, whenever
                    // the inner column's measured size changes, including its first measurement.
                    Modifier clickModifier = OnRemeasuredModifierKt.onSizeChanged(weightedModifier, (Function1) callbackWrapper);
                    // Takes the verticalArrangement slot (bits 13 to 15, mask 57344) and shifts it
                    // down by 9 into slot 1 (mask 112).
                    int combinedMask = modifierMask >> 9 & 112;
                    // Inner column with the scrolling content
                    restartComposer.startReplaceableGroup(-483455358);
                    Alignment.Companion alignmentCompanion3 = Alignment.Companion;
                    // The inner column applies the caller's vertical arrangement, which defaults
                    // to Top, and aligns children to the start edge.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), restartComposer, 0);
                    restartComposer.startReplaceableGroup(-1323940314);
                    Density density3 = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection3 = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration3 = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion11 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(clickModifier);
                    // Built like iconMask3 above, but from the arrangement's change state; it
                    // decides whether the inner column's content may be skipped.
                    int iconMask4 = (((combinedMask << 3 & 112) << 9) & 7168) | 6;
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor3);
                    } else {
                        restartComposer.useNode();
                    }
                    restartComposer.disableReusing();
                    Intrinsics.checkNotNullParameter(restartComposer, "composer");
                    ComposeUiNode.Companion nodeCompanion12 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion nodeCompanion13 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, density3, ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion nodeCompanion14 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion nodeCompanion15 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartComposer, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
                    restartComposer.enableReusing();
                    Intrinsics.checkNotNullParameter(restartComposer, "composer");
                    ComposeJava.materialize(materializer3, restartComposer, (iconMask4 >> 3) & 112);
                    restartComposer.startReplaceableGroup(2058660585);
                    restartComposer.startReplaceableGroup(-1163856341);
                    if (((iconMask4 >> 9) & 14 & 11) == 2 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                    } else {
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        if (((((combinedMask >> 6) & 112) | 6) & 81) != 16 || !restartComposer.getSkipping()) {
                            // Shifting right by 18 and masking with 14 moves scrollingContent's
                            // slot (mask 3670016) into slot 0 of the lambda's own change bits.
                            scrollingContent.invoke(restartComposer, (modifierMask >> 18) & 14);
                        } else {
                            restartComposer.skipToGroupEnd();
                        }
                    }
                    // The ends must mirror the starts in reverse order: two content groups, the
                    // inner node, then the column and its locals group. A mismatch would corrupt
                    // the composer's group structure.
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                    // Emitted after the inner column's node is closed, so this content sits below
                    // the scrolling area inside the outer column. The shift by 15 passes on
                    // nonScrollingContent's slot (mask 458752).
                    nonScrollingContent.invoke(restartComposer, (modifierMask >> 15) & 14);
                    // Closes the outer column's content groups and node, then the box's in the
                    // same mirrored order.
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.skipToGroupEnd();
                }
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // When a non-null scope is returned, the runtime can rerun this function on its own
        // through the lambda registered below.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments
            final class Restart extends Lambda implements Function2 {
                private ScrollState scrollState;
                private Modifier modifier;
                private Function0<Unit> onReset;
                private boolean padded;
                private Arrangement.Vertical verticalArrangement;
                private Function2<? super Composer, ? super Integer, Unit> nonScrollingContent;
                private Function2<? super Composer, ? super Integer, Unit> scrollingContent;
                /**
                 * The caller's original change bits and default flags, kept so that a
                 * recomposition redoes the same default handling.
                 */
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    // ORs in 1, setting bit 0, which none of the slot masks in content reads.
                    ScrollableContent.content(scrollState, modifier, onReset, padded, verticalArrangement,
                            nonScrollingContent, scrollingContent, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                Restart(ScrollState scrollState, Modifier modifier, Function0<Unit> onReset, boolean padded,
                        Arrangement.Vertical verticalArrangement,
                        Function2<? super Composer, ? super Integer, Unit> nonScrollingContent,
                        Function2<? super Composer, ? super Integer, Unit> scrollingContent,
                        int changed, int defaults) {
                    super(2);
                    this.scrollState = scrollState;
                    this.modifier = modifier;
                    this.onReset = onReset;
                    this.padded = padded;
                    this.verticalArrangement = verticalArrangement;
                    this.nonScrollingContent = nonScrollingContent;
                    this.scrollingContent = scrollingContent;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Captures the parameters as they are at this point (possibly already replaced by
            // defaults) together with the original changed and defaults values.
            scope.updateScope((Function2) new Restart(scrollState, modifier, onReset, padded, verticalArrangement,
                    nonScrollingContent, scrollingContent, changed, defaults));
        }
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ScrollableContent() {}
}
