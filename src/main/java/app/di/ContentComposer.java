/*
 * Composes a full-size, vertically scrolling column of caller content inside a box, and draws a
 * full-width coloured strip over it whose opacity grows as the column scrolls. A remembered scroll
 * state drives the strip's alpha, and the strip's size comes from totalValue converted through the
 * local density. The method follows the Compose runtime's calling convention: the changed and
 * defaults bit masks decide whether the whole body is skipped and which omitted arguments get
 * defaults. At the end it registers a ContentLambda holding the resolved arguments so the runtime
 * can rerun it. Every start call on the composer must be matched by its end call in reverse order.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class ContentComposer {

    /**
     * parameterValue packs three change bits per argument (mask 14 modifier, 112 total, 896 color,
     * 7168 content) plus bit 0 as a force flag; in defaultsValue, bit 1 means the modifier was
     * omitted and bit 4 means the color was omitted, while bits 2 and 8 are read for total and
     * content.
     */
    public static final void contentWithProgress(Modifier modifierValue, int totalValue, long colorValue, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> contentValue, Composer composerValue, int parameterValue, int defaultsValue)
    {
        // content is the only reference argument checked for null; it fails at once with the
        // parameter name.
        Intrinsics.checkNotNullParameter(contentValue, "content");
        Composer restartGroupValue = composerValue.startRestartGroup(931772912);
        int dirtyValue;
        Modifier parameterValue1;
        // For each argument: an omitted one is marked static by setting its whole slot (6 for the
        // modifier); one the caller already classified keeps its bits; otherwise the composer
        // compares it with the stored value, where 4 means changed and 2 means same.
        if ((defaultsValue & 1) != 0) {
            dirtyValue = parameterValue | 6;
            parameterValue1 = modifierValue;
        } else if ((parameterValue & 14) == 0) {
            parameterValue1 = modifierValue;
            dirtyValue = parameterValue | (restartGroupValue.changed(parameterValue1) ? 4 : 2);
        } else {
            parameterValue1 = modifierValue;
            dirtyValue = parameterValue;
        }
        int dirtyValue1;
        if ((defaultsValue & 2) != 0) {
            dirtyValue1 = dirtyValue | 48;
        } else if ((parameterValue & 112) == 0) {
            dirtyValue1 = dirtyValue | (restartGroupValue.changed(totalValue) ? 32 : 16);
        } else {
            dirtyValue1 = dirtyValue;
        }
        // The color slot uses 256 for changed and 128 for same; an omitted color counts as same
        // here because its default is resolved below.
        int i = 256;
        if ((parameterValue & 896) == 0) {
            if ((defaultsValue & 4) != 0) {
                i = 128;
            } else if (!restartGroupValue.changed(colorValue)) {
                i = 128;
            }
            dirtyValue1 |= i;
        }
        if ((defaultsValue & 8) != 0) {
            dirtyValue1 |= 3072;
        } else if ((parameterValue & 7168) == 0) {
            dirtyValue1 |= restartGroupValue.changed(contentValue) ? 2048 : 1024;
        }
        // nothing changed since the last composition: skip the whole group
        if ((dirtyValue1 & 5851) == 1170 && restartGroupValue.getSkipping()) {
            restartGroupValue.skipToGroupEnd();
        } else {
            restartGroupValue.startDefaults();
            // Defaults are computed on the first composition or when the runtime invalidates them;
            // on a forced rerun with valid defaults the defaults group is skipped and the values
            // passed in are kept, which the restart lambda has already resolved.
            if ((parameterValue & 1) == 0 || restartGroupValue.getDefaultsInvalid()) {
                if ((defaultsValue & 1) != 0) {
                    parameterValue1 = (Modifier)Modifier.Companion;
                }
                if ((defaultsValue & 4) != 0) {
                    colorValue = ComposeJava.colorsSurface(MaterialTheme.INSTANCE.getColors(restartGroupValue, 0));
                    // -897 clears the color bits, because a default computed here has no change
                    // information from the caller.
                    dirtyValue1 &= -897;
                }
            } else {
                restartGroupValue.skipToGroupEnd();
                if ((defaultsValue & 4) != 0) {
                    dirtyValue1 &= -897;
                }
            }
            restartGroupValue.endDefaults();
            // Starts at 0 and is remembered, so the scroll position survives recomposition;
            // reading its value below makes this composition follow the scrolling.
            ScrollState parameterValue2 = ScrollKt.rememberScrollState(0, restartGroupValue, 0, 1);
            float compositeFixedValue = ComposeJava.toDp((Density)restartGroupValue.consume(CompositionLocalsKt.getLocalDensity()), totalValue);
            // This works out to scroll divided by total, capped at 1: with total 200, scroll 0
            // gives 0, scroll 50 gives 0.25, and scroll 200 or more gives 1.
            float pullToRefreshValue = Math.min(1.0F, 1.0F - (float)(totalValue - parameterValue2.getValue()) / (float)totalValue);
            // Outer Box with top-start alignment and no modifier of its own; both the column and
            // the strip are placed in it.
            restartGroupValue.startReplaceableGroup(733328855);
            Modifier compositeValue = (Modifier)Modifier.Companion;
            Alignment.Companion horizontalVar = Alignment.Companion;
            MeasurePolicy compositeLocalVar = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartGroupValue, 0);
            restartGroupValue.startReplaceableGroup(-1323940314);
            // The density, layout direction and view configuration read here are written into the
            // new node below.
            Density boxValue = (Density)restartGroupValue.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection pageSettingsVar = (LayoutDirection)restartGroupValue.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration pillBrushVar = (ViewConfiguration)restartGroupValue.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProviderVar = ComposeUiNode.Companion;
            Function0<ComposeUiNode> compositeEmission = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierValue1 = LayoutKt.materializerOf(compositeValue);
            // Emitting a layout node requires the composer to have an applier; otherwise
            // composition stops with IllegalStateException.
            if (!(restartGroupValue.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");

            } else {
                restartGroupValue.startReusableNode();
                // While inserting, a fresh node is built from the constructor; otherwise the node
                // already at this position is reused.
                if (restartGroupValue.getInserting()) {
                    restartGroupValue.createNode(compositeEmission);
                } else {
                    restartGroupValue.useNode();
                }
                restartGroupValue.disableReusing();
                Intrinsics.checkNotNullParameter(restartGroupValue, "composer");
                ComposeUiNode.Companion themeProviderVar1 = ComposeUiNode.Companion;
                // Each updaterSet pushes one value into the node: measure policy, density, layout
                // direction, then view configuration.
                ComposeJava.updaterSet(restartGroupValue, compositeLocalVar, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUiNode.Companion themeProviderVar2 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(restartGroupValue, boxValue, ComposeUiNode.Companion.getSetDensity());
                ComposeUiNode.Companion themeProviderVar3 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(restartGroupValue, pageSettingsVar, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeUiNode.Companion themeProviderVar4 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(restartGroupValue, pillBrushVar, ComposeUiNode.Companion.getSetViewConfiguration());
                restartGroupValue.enableReusing();
                Intrinsics.checkNotNullParameter(restartGroupValue, "composer");
                // Runs the materializer so the node's modifier chain is applied before its
                // children are composed.
                ComposeJava.materialize(modifierValue1, restartGroupValue, 0);
                restartGroupValue.startReplaceableGroup(2058660585);
                restartGroupValue.startReplaceableGroup(-2137368960);
                BoxScopeInstance composerVar = BoxScopeInstance.INSTANCE;
                // Column modifier: fill the size, paint the background from a colour resource,
                // scroll vertically with the remembered state, then append the caller's modifier,
                // which therefore acts on the scrolling column and not on the outer box or the
                // strip.
                Modifier backgroundValue = ScrollKt.verticalScroll(ComposeJava.background(SizeKt.fillMaxSize((Modifier)Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, restartGroupValue, 0), RectangleShapeKt.getRectangleShape()), parameterValue2, true, null, false).then(parameterValue1);
                Alignment.Companion compositeSaveablePreferVar = Alignment.Companion;
                Alignment.Horizontal boxingConversionVar = Alignment.Companion.getStart();
                restartGroupValue.startReplaceableGroup(-483455358);
                Arrangement immediateDeadlineVar = Arrangement.INSTANCE;
                // The column stacks children from the top and aligns them to the start edge.
                MeasurePolicy mergedVar = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), boxingConversionVar, restartGroupValue, 0);
                restartGroupValue.startReplaceableGroup(-1323940314);
                Density compositeSerializerVar = (Density)restartGroupValue.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection sensorVar = (LayoutDirection)restartGroupValue.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration ripplePlacementVar = (ViewConfiguration)restartGroupValue.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion backgroundVar = ComposeUiNode.Companion;
                Function0<ComposeUiNode> fallbackTopStartVar = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> codecVar = LayoutKt.materializerOf(backgroundValue);
                if (!(restartGroupValue.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier");

                } else {
                    restartGroupValue.startReusableNode();
                    if (restartGroupValue.getInserting()) {
                        restartGroupValue.createNode(fallbackTopStartVar);
                    } else {
                        restartGroupValue.useNode();
                    }
                    restartGroupValue.disableReusing();
                    Intrinsics.checkNotNullParameter(restartGroupValue, "composer");
                    ComposeUiNode.Companion immediateDeadlineVar1 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartGroupValue, mergedVar, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion immediateDeadlineVar2 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartGroupValue, compositeSerializerVar, ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion immediateDeadlineVar3 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartGroupValue, sensorVar, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion immediateDeadlineVar4 = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(restartGroupValue, ripplePlacementVar, ComposeUiNode.Companion.getSetViewConfiguration());
                    restartGroupValue.enableReusing();
                    Intrinsics.checkNotNullParameter(restartGroupValue, "composer");
                    ComposeJava.materialize(codecVar, restartGroupValue, 0);
                    restartGroupValue.startReplaceableGroup(2058660585);
                    restartGroupValue.startReplaceableGroup(-1163856341);
                    // Shifting right by 6 and masking with 112 moves the content argument's own
                    // bits (mask 7168) into the second slot, and 6 marks the ColumnScope receiver
                    // as static.
                    contentValue.invoke(ColumnScopeInstance.INSTANCE, restartGroupValue, dirtyValue1 >> 6 & 112 | 6);
                    restartGroupValue.endReplaceableGroup();
                    restartGroupValue.endReplaceableGroup();
                    // Closes the column node; the two groups opened before the content call were
                    // closed just above, and the two opened before the node are closed next.
                    restartGroupValue.endNode();
                    restartGroupValue.endReplaceableGroup();
                    restartGroupValue.endReplaceableGroup();
                    // Strip modifier: alpha from the scroll ratio, size from the density-converted
                    // total, background in the resolved color, then full width. Because it is
                    // emitted after the column inside the Box, it is drawn over the column at the
                    // top-start corner.
                    Modifier maskValue= SizeKt.fillMaxWidth(ComposeJava.background(ComposeJava.size(AlphaKt.alpha((Modifier)Modifier.Companion, pullToRefreshValue), compositeFixedValue), colorValue, RectangleShapeKt.getRectangleShape()), 1.0f);
                    BoxKt.Box(maskValue, restartGroupValue, 0);

                    restartGroupValue.endReplaceableGroup();
                    restartGroupValue.endReplaceableGroup();
                    // Closes the outer box node, balancing the groups opened before it.
                    restartGroupValue.endNode();
                    restartGroupValue.endReplaceableGroup();
                    restartGroupValue.endReplaceableGroup();

                }

            }

        }
        // A null scope means there is nothing to register for restarting.
        ScopeUpdateScope scopeVar = restartGroupValue.endRestartGroup();
        if (scopeVar != null) {
            // recomposes this function with the same arguments
            scopeVar.updateScope(new ContentLambda(parameterValue1, totalValue, colorValue, contentValue, parameterValue, defaultsValue));
        }
    }

    /**
     * Restart block for contentWithProgress: it keeps the resolved arguments so the runtime can
     * rerun the function with them when this group is invalidated.
     */
    private static class ContentLambda extends Lambda implements Function2{

        /**
         * Captured copies of the arguments; modifier and color already have any defaults applied.
         */
        private Modifier modifier;
        private int total;
        private long color;
        private Function3<ColumnScope, Composer, Integer, Unit> content;
        private int changed;
        private int defaults;

        /**
         * Called by the runtime with the composer and an ignored second argument; it returns Unit.
         */
        @Override
        public Object invoke(Object composerValue, Object ninthValue)
        {
            Composer composer = (Composer)composerValue;
            // OR-ing 1 sets the force flag, so the skip check fails and the body composes again.
            contentWithProgress(modifier, total, color, content, composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }

        ContentLambda(Modifier modifierValue, int totalValue, long colorValue, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> contentValue, int changedValue, int defaultsValue)
        {
            // Declares an arity of 2, matching Function2.
            super(2);
            modifier = modifierValue;
            total = totalValue;
            color = colorValue;
            content = (Function3<ColumnScope, Composer, Integer, Unit>)contentValue;
            changed = changedValue;
            defaults = defaultsValue;
        }
    }
}
